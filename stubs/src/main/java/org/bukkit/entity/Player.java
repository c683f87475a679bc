// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;

public interface Player
{
	String getName();
	
	EntityType getType();
	
	World getWorld();
	
	Location getLocation();
	
	void sendMessage(String message);
	
	void playSound(Location location, Sound sound, float volume, float pitch);
}
