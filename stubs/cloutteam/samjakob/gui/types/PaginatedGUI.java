// Stand-in for the paged-menu library.
package cloutteam.samjakob.gui.types;

import cloutteam.samjakob.gui.buttons.GUIButton;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PaginatedGUI implements InventoryHolder, Listener {
    final String title;
    final List<GUIButton> items = new ArrayList<>();
    final GUIButton[] toolbar = new GUIButton[18];
    int page;
    public PaginatedGUI(String title) { this.title = title; }
    public void addButton(GUIButton button) { items.add(button); }
    public void setToolbarItem(int index, GUIButton button) { toolbar[index] = button; }
    public boolean nextPage() { if (page * 36 + 36 >= items.size()) return false; page++; return true; }
    public boolean previousPage() { if (page == 0) return false; page--; return true; }
    public void refreshInventory(Player player) { player.openInventory(getInventory()); }
    private GUIButton button(int slot) { return slot > 35 ? toolbar[slot - 36] : page * 36 + slot < items.size() ? items.get(page * 36 + slot) : null; }
    public Inventory getInventory() {
        Inventory inventory = Bukkit.createInventory(this, 54, title);
        for (int slot = 0; slot < 54; slot++) if (button(slot) != null) inventory.setItem(slot, button(slot).getItem());
        return inventory;
    }
    public static void prepare(JavaPlugin plugin) { Bukkit.getPluginManager().registerEvents(new PaginatedGUI(null), plugin); }
    @EventHandler
    public void onClick(InventoryClickEvent e) { if (e.getInventory().getHolder() instanceof PaginatedGUI gui && gui.button(e.getRawSlot()) != null) gui.button(e.getRawSlot()).getListener().accept(e); }
}
