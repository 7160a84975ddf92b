/*
 * Starts the plugin and answers its command. onEnable stores the instance in a static field that
 * other classes read through getInstance, writes the default config, loads shop.yml through
 * ShopManager, reads coins.yml into a map from UUID string to PlayerCoins, then prepares the
 * paged-menu library and registers a ShopInventory as a listener. onCommand looks the sender up in
 * that map: with no entry it sends the noAccount message with %prefix% filled in, and otherwise it
 * opens the shop menu.
 */
package me.drarefen.krakenmobcoins;

import cloutteam.samjakob.gui.types.PaginatedGUI;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.drarefen.krakenmobcoins.shops.ShopInventory;
import me.drarefen.krakenmobcoins.shops.ShopManager;
import me.drarefen.krakenmobcoins.shops.items.ShopItemsLoader;
import me.drarefen.krakenmobcoins.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads the settings, the shop and the coins, and opens the shop on /mobcoins.
 */
public class MobCoins extends JavaPlugin {

    private static MobCoins instance;

    private ShopManager shopManager;
    private final ShopItemsLoader shopItemsLoader = new ShopItemsLoader();
    private final Utils utils = new Utils();
    private final Map<String, PlayerCoins> playerCoins = new HashMap<>();

    @Override
    public void onEnable(){
        // Set first, because ShopItemsLoader and Utils.getPrefix reach the plugin through
        // getInstance.
        instance = this;
        saveDefaultConfig();
        shopManager = new ShopManager(this);
        YamlConfiguration coins = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "coins.yml"));
        for(String uuid : coins.getKeys(false)){
            // Each top-level key is a UUID string, and a value that is not a number loads as 0.
            playerCoins.put(uuid, new PlayerCoins(coins.getDouble(uuid)));
        }
        PaginatedGUI.prepare(this);
        Bukkit.getPluginManager().registerEvents(new ShopInventory(), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        Player player = (Player) sender;
        if(getPlayerCoins(player.getUniqueId().toString()) == null){
            player.sendMessage(utils.color(getConfig().getString("messages.noAccount"))
                    .replace("%prefix%", utils.getPrefix()));
        } else {
            new ShopInventory().openShopMenu(player);
        }
        return true;
    }

    public static MobCoins getInstance() {
        return instance;
    }

    public ShopManager getShopManager() {
        return shopManager;
    }

    public ShopItemsLoader getShopItemsLoader() {
        return shopItemsLoader;
    }

    public Utils getUtils() {
        return utils;
    }

    public PlayerCoins getPlayerCoins(String uuid) {
        return playerCoins.get(uuid);
    }
}
