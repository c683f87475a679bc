// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;

public interface Player
{
	String getName();
	
	EntityType getType();
	
	Location getLocation();
	
	void sendMessage(String message);
	
	void playSound(Location location, Sound sound, float volume, float pitch);
}
