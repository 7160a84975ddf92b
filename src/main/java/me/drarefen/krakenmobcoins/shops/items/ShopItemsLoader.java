/*
 * Builds a new unmodifiable list on each call, with one ShopItems per key directly under items, in
 * the order the keys come; without an items section the call throws.
 */
package me.drarefen.krakenmobcoins.shops.items;

import java.util.List;

import me.drarefen.krakenmobcoins.MobCoins;

import org.bukkit.configuration.ConfigurationSection;

/**
 * Reads the items for sale from shop.yml, in file order.
 */
public class ShopItemsLoader {

    public List<ShopItems> getShopItemsList() {
        ConfigurationSection items = MobCoins.getInstance().getShopManager().getConfiguration()
                .getConfigurationSection("items");
        return items.getKeys(false).stream().map(id -> new ShopItems(items.getConfigurationSection(id))).toList();
    }
}
