// Stand-in for the Minecraft server and its console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	Map<String, CraftPlayer> players = new LinkedHashMap<>();
	Listener listener;
	Runnable task;
	long tick, next, period;
	
	public static void main(String[] args) throws Exception
	{
		Server server = Bukkit.server = new Server();
		new File("plugins").mkdir();
		Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
		plugin.server = server;
		plugin.dataFolder = new File("plugins", yml.get("name"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			String[] words = in.nextLine().split(" ");
			if(words[0].equals("respawn"))
			{
				server.call(new PlayerRespawnEvent(server.player(words[1]), new Location(new World(words[2]))));
			}else if(words[0].equals("quit"))
			{
				server.players.remove(words[1]);
			}else if(words[0].equals("hit"))
			{
				EntityDamageEvent e = words.length > 2 ? new EntityDamageByEntityEvent(server.player(words[1]), server.player(words[2])) : new EntityDamageEvent(server.player(words[1]));
				server.call(e);
				System.out.println(e.getEntity().getName() + " took " + (e.isCancelled() ? "no " : "") + "damage");
			}else if(words[0].equals("wait"))
			{
				for(int i = Integer.parseInt(words[1]) * 20; i > 0; i--, server.tick++)
				{
					if(server.tick == server.next)
					{
						server.next += server.period;
						server.task.run();
					}
					Thread.sleep(50);
				}
			}
		}
	}
	
	CraftPlayer player(String name)
	{
		return players.computeIfAbsent(name, CraftPlayer::new);
	}
	
	void call(Object event) throws Exception
	{
		for(Method method : listener.getClass().getMethods())
		{
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
			{
				method.invoke(listener, event);
			}
		}
	}
	
	public Server getPluginManager()
	{
		return this;
	}
	
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		this.listener = listener;
	}
	
	/**
	 * Keeps only one task and replaces any earlier one; main's wait loop runs it whenever tick
	 * reaches next.
	 */
	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period)
	{
		this.task = task;
		next = tick + delay;
		this.period = period;
	}
}
