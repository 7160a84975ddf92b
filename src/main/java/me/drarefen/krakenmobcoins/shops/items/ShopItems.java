/*
 * Reads every field from the wrapped section at call time rather than keeping a copy. Missing keys
 * give Bukkit's defaults: null for material and name, 0 for amount and price, false for glowing,
 * and an empty list for lore and commands.
 */
package me.drarefen.krakenmobcoins.shops.items;

import java.util.List;

import org.bukkit.configuration.ConfigurationSection;

/**
 * One item for sale, read from its section under items: in shop.yml.
 */
public class ShopItems {

    private final ConfigurationSection section;

    public ShopItems(ConfigurationSection section){
        this.section = section;
    }

    public String getMaterial() {
        return section.getString("material");
    }

    public String getName() {
        return section.getString("name");
    }

    public int getAmount() {
        return section.getInt("amount");
    }

    public boolean isGlowing() {
        return section.getBoolean("glowing");
    }

    public List<String> getLore() {
        return section.getStringList("lore");
    }

    public List<String> getCommands() {
        return section.getStringList("commands");
    }

    public double getPrice() {
        return section.getDouble("price");
    }
}
