// Stand-in for Minecraft.
package net.minecraft.server.v1_8_R3;

/**
 * Keeps only the raw text, without the real component's styling.
 */
public class ChatComponentText
{
	public String text;
	
	public ChatComponentText(String text)
	{
		this.text = text;
	}
}
