// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Carries no damage amount or cause, only the cancel flag.
 */
public class EntityDamageEvent
{
	Player entity;
	boolean cancelled;
	
	public EntityDamageEvent(Player entity)
	{
		this.entity = entity;
	}
	
	public Player getEntity()
	{
		return entity;
	}
	
	public boolean isCancelled()
	{
		return cancelled;
	}
	
	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
