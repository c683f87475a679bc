// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageByEntityEvent extends EntityDamageEvent
{
	Player damager;
	
	/**
	 * Takes no damage cause or amount, unlike Bukkit's constructor.
	 */
	public EntityDamageByEntityEvent(Player damager, Player entity)
	{
		super(entity);
		this.damager = damager;
	}
	
	public Player getDamager()
	{
		return damager;
	}
}
