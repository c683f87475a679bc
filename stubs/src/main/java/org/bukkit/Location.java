// Stand-in for Bukkit.
package org.bukkit;

public class Location
{
	World world;
	
	/**
	 * Holds only a world, with no coordinates, unlike Bukkit's Location.
	 */
	public Location(World world)
	{
		this.world = world;
	}
	
	public World getWorld()
	{
		return world;
	}
}
