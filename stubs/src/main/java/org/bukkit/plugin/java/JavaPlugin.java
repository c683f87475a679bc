// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;

public abstract class JavaPlugin
{
	/**
	 * Set directly by Server.main instead of by Bukkit's plugin loader.
	 */
	public Server server;
	public File dataFolder;
	
	public abstract void onEnable();
	
	public Server getServer()
	{
		return server;
	}
	
	public File getDataFolder()
	{
		return dataFolder;
	}
}
