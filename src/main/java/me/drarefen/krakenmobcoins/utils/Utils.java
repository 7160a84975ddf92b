/*
 * Turns & colour codes into Minecraft's section-sign codes, for one string or for each line of a
 * list, and rereads messages.prefix from the config, coloured, on every getPrefix call.
 */
package me.drarefen.krakenmobcoins.utils;

import java.util.List;

import me.drarefen.krakenmobcoins.MobCoins;

import org.bukkit.ChatColor;

/**
 * Colours configured text and gives the messages' prefix.
 */
public class Utils {

    public String color(String text){
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public List<String> color(List<String> lines){
        return lines.stream().map(this::color).toList();
    }

    public String getPrefix(){
        return color(MobCoins.getInstance().getConfig().getString("messages.prefix"));
    }
}
