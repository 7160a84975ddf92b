// Stand-in for Bukkit's ItemMeta: keeps the name, all that the console shows.
package org.bukkit.inventory.meta;

import java.util.List;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    String displayName;
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    public void setLore(List<String> lore) { }
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreRestriction) { }
    public void addItemFlags(ItemFlag... itemFlags) { }
}
