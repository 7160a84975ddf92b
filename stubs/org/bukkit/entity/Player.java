// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    final String name;
    Inventory open;
    public Player(String name) { this.name = name; System.out.println(name + " joins as " + getUniqueId()); }
    public String getName() { return name; }
    /**
     * Name-based offline UUID, unlike online-mode servers.
     */
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
    public void sendMessage(String message) { System.out.println(name + " reads: " + message); }
    /**
     * Null when closed; Bukkit always returns a view.
     */
    public Inventory getOpenInventory() { return open; }
    public void openInventory(Inventory inventory) {
        open = inventory;
        System.out.println(name + " sees: " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++)
            if (inventory.getItem(slot) != null) System.out.println("  " + slot + ": " + inventory.getItem(slot).getItemMeta().getDisplayName());
    }
    public void closeInventory() {
        System.out.println(name + " closes: " + open.getTitle());
        open = null;
    }
}
