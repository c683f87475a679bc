/*
 * Runs the plugin end to end inside the stub Server, feeding console commands through standard
 * input and matching the captured standard output against a regular expression. Before each test
 * the config file is deleted and one run with no input enables the plugin, which leaves the file
 * that setProtectionTime edits.
 */
package me.Timm.AntiSpawnTrapping;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class AntiSpawnTrappingTest
{
	File config = new File("plugins/AntiSpawnTrapping/config.yml");
	
	@Before
	public void firstStart() throws Exception
	{
		config.delete();
		assertRun("", "");
	}
	
	void assertRun(String input, String output) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		// String.matches must cover the whole output, so each pattern has to account for every
		// printed line, including the final newline.
		assertTrue(out.toString("UTF-8").matches(output));
	}
	
	void setProtectionTime(String seconds) throws Exception
	{
		// Replaces every ': 60' in the config text, so ': 60' becomes ': 9' for an argument of 9;
		// if the file holds no ': 60', nothing changes.
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath()), "UTF-8").replace(": 60", ": " + seconds).getBytes("UTF-8"));
	}
	
	@Test
	public void enable() throws Exception
	{
		setProtectionTime("9");
		assertRun("respawn bob world", "bob chat: §cServer §8» §aYou now have §e9 §aseconds protection time!\n");
	}
	
	@Test
	public void respawnInListedWorldsOnly() throws Exception
	{
		assertRun("respawn bob world\nrespawn amy lobby\nhit bob\nhit amy", "bob chat: .*\nbob took no damage\namy took damage\n");
	}
	
	@Test
	public void fightsBothWays() throws Exception
	{
		// In 'hit amy bob', amy strikes bob, because the first name is the damager.
		assertRun("respawn bob world\nhit amy bob\nhit bob amy", "bob chat: .*\namy chat: .*This player.*\nbob took no damage\nbob chat: .*You cant.*\namy took no damage\n");
	}
	
	@Test
	public void countdownEndsProtection() throws Exception
	{
		setProtectionTime("2");
		// The leading lookahead makes the match fail if '§e-' appears anywhere in the output.
		assertRun("respawn ann world\nquit ann\nrespawn bob world\nwait 4\nhit bob", "(?![\\s\\S]*§e-)(.*\n)*bob action bar: .*§e[12] .*\nbob chat: .*§4[12] .*\nbob sound: NOTE_PLING 1.0\n(.*\n)*bob chat: .*over!\nbob action bar: .*over!\nbob sound: NOTE_PLING 2.0\nbob took damage\n");
	}
}
