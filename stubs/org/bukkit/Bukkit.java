// Stand-in for Bukkit's server entry points.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static final PluginManager PLUGINS = new PluginManager();
    public static String getVersion() { return "(MC: 1.16.5)"; }
    public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(holder, size, title); }
    public static CommandSender getConsoleSender() { return new CommandSender() { }; }
    /**
     * Prints the command instead of running it, unlike Bukkit.
     */
    public static void dispatchCommand(CommandSender sender, String command) { System.out.println("server runs: " + command); }
    public static PluginManager getPluginManager() { return PLUGINS; }
}
