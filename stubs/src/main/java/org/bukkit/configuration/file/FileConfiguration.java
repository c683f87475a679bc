// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	Map<String, Object> values = new LinkedHashMap<>();
	
	/**
	 * A missing file throws RuntimeException here, whereas Bukkit logs the error and returns an
	 * empty configuration.
	 */
	public static FileConfiguration loadConfiguration(File file)
	{
		FileConfiguration cfg = new YamlConfiguration();
		try
		{
			Map<String, Object> values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			if(values != null)
			{
				cfg.values = values;
			}
		}catch(IOException e)
		{
			throw new RuntimeException(e);
		}
		return cfg;
	}
	
	public void set(String path, Object value)
	{
		values.put(path, value);
	}
	
	/**
	 * A missing key throws NullPointerException here, whereas Bukkit returns 0.
	 */
	public int getInt(String path)
	{
		return (Integer) values.get(path);
	}
	
	public String getString(String path)
	{
		return (String) values.get(path);
	}
	
	public boolean getBoolean(String path)
	{
		return (Boolean) values.get(path);
	}
	
	public List<String> getStringList(String path)
	{
		return (List<String>) values.get(path);
	}
	
	public void save(File file) throws IOException
	{
		Files.write(file.toPath(), new Yaml().dump(values).getBytes(StandardCharsets.UTF_8));
	}
}
