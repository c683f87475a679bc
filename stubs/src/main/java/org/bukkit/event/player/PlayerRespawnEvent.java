// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Has no setRespawnLocation, so listeners cannot change the location.
 */
public class PlayerRespawnEvent
{
	Player player;
	Location location;
	
	public PlayerRespawnEvent(Player player, Location location)
	{
		this.player = player;
		this.location = location;
	}
	
	public Player getPlayer()
	{
		return player;
	}
	
	public Location getRespawnLocation()
	{
		return location;
	}
}
