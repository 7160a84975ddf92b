// Stand-in for the paged-menu library.
package cloutteam.samjakob.gui.buttons;

import java.util.function.Consumer;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class GUIButton {
    final ItemStack item;
    Consumer<InventoryClickEvent> listener;
    public GUIButton(ItemStack item) { this.item = item; }
    public ItemStack getItem() { return item; }
    public Consumer<InventoryClickEvent> getListener() { return listener; }
    public void setListener(Consumer<InventoryClickEvent> listener) { this.listener = listener; }
}
