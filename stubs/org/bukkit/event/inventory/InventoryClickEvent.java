// Stand-in for Bukkit's InventoryClickEvent; nothing moves here to cancel.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
    final Player player;
    final Inventory inventory;
    final int slot;
    public InventoryClickEvent(Player player, int slot) { this.player = player; this.slot = slot; inventory = player.getOpenInventory(); }
    public Player getWhoClicked() { return player; }
    public Inventory getInventory() { return inventory; }
    public int getRawSlot() { return slot; }
    /**
     * Does nothing; Bukkit's cancels the click.
     */
    public void setCancelled(boolean cancel) { }
}
