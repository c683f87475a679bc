/*
 * Gives players a timed window of damage immunity after they respawn in configured worlds. On
 * first enable it writes a default config, and it reads the prefix and protection length into
 * fields before registering events and starting the timer. The respawn handler stores the respawn
 * time in the protection map. Both damage handlers cancel damage while seconds remain. A
 * once-per-second task counts down, warns the player and removes expired entries.
 */
package me.Timm.AntiSpawnTrapping;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import me.Timm.AntiSpawnTrapping.ActionBar.ActionBarUtil;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiSpawnTrapping extends JavaPlugin implements Listener
{
	/**
	 * Maps player name to the System.currentTimeMillis() value at respawn; only the timer removes
	 * entries, once they reach zero seconds left.
	 */
	HashMap<String, Long> protection = new HashMap<>();
	private static AntiSpawnTrapping instance;
	/**
	 * Relative to the server's working directory, not getDataFolder().
	 */
	File config = new File("plugins/AntiSpawnTrapping", "config.yml");
	FileConfiguration cfg;
	String prefix;
	int cooldownTime;
	
	public void onEnable()
	{
		if(!getDataFolder().exists())
		{
			getDataFolder().mkdir();
		}
		
		if(!config.exists())
		{
			try
			{
				config.createNewFile();
				cfg = YamlConfiguration.loadConfiguration(config);
				cfg.set("prefix:", "§cServer §8» ");
				cfg.set("protection_time:", 60);
				cfg.set("protection_stardet:", "§aYou now have §e%secondsLeft% §aseconds protection time!");
				cfg.set("actionbar_protection_time:", "§a§lProtection: §e%secondsLeft% §aseconds");
				cfg.set("protection_time_alert:", "§cProtection time is over in §4%secondsLeft% §cseconds!");
				cfg.set("protection_time_over:", "§cYour protection time is now over!");
				cfg.set("protection_attacker:", "§cThis player is currently in his protection time!");
				cfg.set("protection_attacked:", "§cYou cant attack enemies in your protection time!");
				cfg.set("action_bar_enabled:", true);
				cfg.set("enabled_worlds:", Arrays.asList("world", "world_nether", "world_the_end"));
				
				cfg.save(config);
				
				// Reads the defaults back so the first run has the same field values as later
				// runs; keys must match the written ones, trailing colon included.
				cooldownTime = cfg.getInt("protection_time:");
				prefix = cfg.getString("prefix:");
				
			} catch (IOException e)
			{
				e.printStackTrace();				
			}
			
		}else
		{
			cfg = YamlConfiguration.loadConfiguration(config);
			cooldownTime = cfg.getInt("protection_time:");
			prefix = cfg.getString("prefix:");
		}
		
		getServer().getPluginManager().registerEvents(this, this);
		// Delay 0 and period 20 ticks, so the countdown first runs at once and then about every
		// second.
		Bukkit.getScheduler().runTaskTimer(this, new Runnable()
		{			
			@Override
			public void run()
			{
				try
				{
					if((!protection.isEmpty()) && (Bukkit.getOnlinePlayers().size() != 0))
					{
						// iterate over a copy, expired entries are removed inside the loop
						for(String player : new ArrayList<>(protection.keySet()))
						{
							// Offline players are skipped, so their entry stays until they are
							// online on a tick after expiry.
							Player p = Bukkit.getPlayer(player);
							if(p == null)
							{
								continue;
							}
							
							// Both times are cut to whole seconds, e.g. respawn at 100500 ms,
							// cooldown 60, now 150900 ms gives 100 + 60 - 150 = 10.
							long secondsLeft = (protection.get(p.getName()) / 1000) + cooldownTime - System.currentTimeMillis() / 1000;
							
							if(cfg.getBoolean("action_bar_enabled:"))
							{
								ActionBarUtil.sendActionBar(p, cfg.getString("actionbar_protection_time:").replace("%secondsLeft%", secondsLeft + ""));
							}
							
							// The checks nest: from 10 the alert is sent each second, from 5 a
							// sound is added, and at 0 or below all three branches run along with
							// removal.
							if(secondsLeft <= 10)
							{
								p.sendMessage(prefix + cfg.getString("protection_time_alert:").replace("%secondsLeft%", secondsLeft + ""));			
							}
							
							if(secondsLeft <= 5)
							{
								p.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
							}
							
							if(secondsLeft <= 0)
							{
								// Safe inside the loop because the loop walks a copied key list.
								protection.remove(p.getName());
								p.sendMessage(prefix + cfg.getString("protection_time_over:"));
								
								if(cfg.getBoolean("action_bar_enabled:"))
								{
									ActionBarUtil.sendActionBar(p, cfg.getString("protection_time_over:"));
								}
								
								p.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 2.0F);	
							}
						}
					}
				}catch(NullPointerException ex) {}
			}
		}, 0, 20);
		
	}
	
	/**
	 * Stores the instance that getPlugin returns.
	 */
	public AntiSpawnTrapping()
	{
		instance = this;
	}
	
	public static AntiSpawnTrapping getPlugin()
	{
		return instance;
	}
	
	@EventHandler
	public void onSpawnTrap(EntityDamageByEntityEvent e)
	{
		if(e.getEntity().getType().equals(EntityType.PLAYER))
		{
			Player p = (Player)e.getEntity();
			if(e.getDamager().getType().equals(EntityType.PLAYER))
			{
				Player damager = (Player)e.getDamager();
				
				// Each check is separate, so a protected player hitting another protected player
				// gets both messages.
				if(protection.containsKey(p.getName()))
				{
					// Strictly greater than 0, so a player with exactly 0 seconds left can already
					// be hit.
					if(((protection.get(p.getName()) / 1000) + cooldownTime - System.currentTimeMillis() / 1000) > 0)
					{
						e.setCancelled(true);
						damager.sendMessage(prefix + cfg.getString("protection_attacker:"));
					}
				}
				
				if(protection.containsKey(damager.getName()))
				{
					if(((protection.get(damager.getName()) / 1000) + cooldownTime - System.currentTimeMillis() / 1000) > 0)
					{
						e.setCancelled(true);
						damager.sendMessage(prefix + cfg.getString("protection_attacked:"));
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onProtectionDamage(EntityDamageEvent e)
	{
		// Covers every damage cause, including hits already cancelled by onSpawnTrap.
		if(e.getEntity().getType().equals(EntityType.PLAYER))
		{
			Player p = (Player)e.getEntity();
			
			if(protection.containsKey(p.getName()))
			{
				if(((protection.get(p.getName()) / 1000) + cooldownTime - System.currentTimeMillis() / 1000) > 0)
				{
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onRespawnPutPlayerInSpawnProtection(PlayerRespawnEvent e)
	{
		Player p = e.getPlayer();
		// Only listed respawn worlds grant protection; respawning again overwrites the timestamp
		// and restarts the window.
		if(cfg.getStringList("enabled_worlds:").contains(e.getRespawnLocation().getWorld().getName())) {
			protection.put(p.getName(), System.currentTimeMillis());
			// Shows the full protection length, not a computed remainder.
			p.sendMessage(prefix + cfg.getString("protection_stardet:").replace("%secondsLeft%", cooldownTime + ""));
		}
	}
}
