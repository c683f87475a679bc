// Stand-in for CraftBukkit's player, its handle and connection.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player
{
	public CraftPlayer playerConnection = this;
	String name;
	
	public CraftPlayer(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
	
	public EntityType getType()
	{
		return EntityType.PLAYER;
	}
	
	/**
	 * Always returns a location with a null world, whatever the player's position.
	 */
	public Location getLocation()
	{
		return new Location(null);
	}
	
	public void sendMessage(String message)
	{
		System.out.println(name + " chat: " + message);
	}
	
	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		System.out.println(name + " sound: " + sound + " " + pitch);
	}
	
	public CraftPlayer getHandle()
	{
		return this;
	}
	
	/**
	 * Prints the packet instead of sending it, labelling position 2 as the action bar.
	 */
	public void sendPacket(PacketPlayOutChat packet)
	{
		System.out.println(name + (packet.position == 2 ? " action bar: " : " chat: ") + packet.component.text);
	}
}
