// Stand-in for Bukkit.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit
{
	static Server server;
	
	/**
	 * Returns the stub Server, which holds runTaskTimer, whereas Bukkit returns a BukkitScheduler.
	 */
	public static Server getScheduler()
	{
		return server;
	}
	
	public static Collection<? extends Player> getOnlinePlayers()
	{
		return server.players.values();
	}
	
	public static Player getPlayer(String name)
	{
		return server.players.get(name);
	}
}
