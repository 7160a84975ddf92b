// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public final class ChatColor {
    /**
     * Keeps the code letter's case; Bukkit lowercases it.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replaceAll(altColorChar + "(?=[0-9a-fA-Fk-oK-OrR])", "\u00a7"); }
}
