// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration cfg = new YamlConfiguration();
		try
		{
			Map<String, Object> values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			if(values != null)
			{
				cfg.values = values;
			}
		}catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
		return cfg;
	}
}
