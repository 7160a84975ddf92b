// Stand-in for the paged-menu library.
package cloutteam.samjakob.gui;

import java.util.List;
import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.*;

public class ItemBuilder {
    final ItemStack stack;
    private ItemBuilder(ItemStack stack) { this.stack = stack; }
    public static ItemBuilder start(ItemStack stack) { return new ItemBuilder(stack); }
    public ItemBuilder name(String name) { stack.getItemMeta().setDisplayName(color(name)); return this; }
    public ItemBuilder lore(List<String> lore) { stack.getItemMeta().setLore(lore.stream().map(ItemBuilder::color).toList()); return this; }
    public ItemBuilder amount(int amount) { stack.setAmount(amount); return this; }
    public ItemBuilder enchant(Enchantment enchantment) { stack.getItemMeta().addEnchant(enchantment, 1, true); return this; }
    public ItemBuilder flag(ItemFlag flag) { stack.getItemMeta().addItemFlags(flag); return this; }
    public ItemStack build() { return stack; }
    private static String color(String text) { return ChatColor.translateAlternateColorCodes('&', text); }
}
