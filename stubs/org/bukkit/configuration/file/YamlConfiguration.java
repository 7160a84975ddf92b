// Stand-in for Bukkit's YamlConfiguration, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public YamlConfiguration(Map<?, ?> map) { super(map); }
    public static YamlConfiguration loadConfiguration(File file) {
        // Malformed YAML throws here; Bukkit returns empty config.
        try (Reader reader = new FileReader(file)) { return new YamlConfiguration(new Yaml().load(reader)); } catch (IOException e) { return new YamlConfiguration(null); }
    }
}
