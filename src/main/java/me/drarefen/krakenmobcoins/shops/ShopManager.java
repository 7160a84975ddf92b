/*
 * Copies shop.yml from the plugin jar into the data folder unless a copy is already there, then
 * loads it once, so later edits to the file are not seen by this ShopManager.
 */
package me.drarefen.krakenmobcoins.shops;

import java.io.File;

import me.drarefen.krakenmobcoins.MobCoins;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds shop.yml, written to the data folder on first start.
 */
public class ShopManager {

    private final YamlConfiguration configuration;

    public ShopManager(MobCoins plugin){
        plugin.saveResource("shop.yml", false);
        configuration = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "shop.yml"));
    }

    public YamlConfiguration getConfiguration() {
        return configuration;
    }
}
