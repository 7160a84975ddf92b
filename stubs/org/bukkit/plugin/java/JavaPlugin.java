// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {
    File dataFolder;
    FileConfiguration config;
    public final void enable(File dataFolder) { this.dataFolder = dataFolder; onEnable(); }
    public File getDataFolder() { return dataFolder; }
    /**
     * No jar defaults added, unlike Bukkit.
     */
    public FileConfiguration getConfig() { return config != null ? config : (config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"))); }
    public void saveDefaultConfig() { saveResource("config.yml", false); }
    public void saveResource(String name, boolean replace) {
        File file = new File(dataFolder, name);
        dataFolder.mkdirs();
        // Ignores replace; Bukkit overwrites when it is true.
        if (!file.exists()) try (InputStream in = getClass().getResourceAsStream("/" + name)) { Files.copy(in, file.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public abstract void onEnable();
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
