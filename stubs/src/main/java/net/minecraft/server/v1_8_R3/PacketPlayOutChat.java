// Stand-in for Minecraft.
package net.minecraft.server.v1_8_R3;

/**
 * Only stores its fields; nothing is serialized to a client.
 */
public class PacketPlayOutChat
{
	public ChatComponentText component;
	public byte position;
	
	public PacketPlayOutChat(ChatComponentText component, byte position)
	{
		this.component = component;
		this.position = position;
	}
}
