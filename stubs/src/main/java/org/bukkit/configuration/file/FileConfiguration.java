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
	
	public void set(String path, Object value)
	{
		values.put(path, value);
	}
	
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
		return Boolean.TRUE.equals(values.get(path));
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
