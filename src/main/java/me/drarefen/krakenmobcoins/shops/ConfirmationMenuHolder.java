/*
 * Holds the item, price and console commands of a pending shop purchase as the owner of a
 * confirmation inventory. A click listener recognises that inventory by this holder type and reads
 * the purchase back through the getters.
 */
package me.drarefen.krakenmobcoins.shops;

import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

public class ConfirmationMenuHolder implements InventoryHolder {

    private final ItemStack itemStack;
    private final double price;
    /**
     * These commands run from the console once the purchase completes, with %player% replaced by
     * the buyer's name.
     */
    private final List<String> commands;

    public ConfirmationMenuHolder(ItemStack itemStack, double price, List<String> commands){
        this.itemStack = itemStack;
        this.price = price;
        this.commands = commands;
    }

    @Override
    public @NotNull Inventory getInventory() {
        return null;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public double getPrice() {
        return price;
    }

    public List<String> getCommands() {
        return commands;
    }
}
