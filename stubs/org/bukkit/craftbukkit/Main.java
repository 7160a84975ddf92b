// Stand-in for the server's console.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
    /**
     * Unlike CraftBukkit's Main, which starts a server, this reads lines such as "Steve /mobcoins"
     * or "Steve click 0" from standard input.
     */
    public static void main(String[] args) throws Exception {
        Map<?, ?> yml = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.enable(new File("plugins", (String) yml.get("name")));
        Map<String, Player> players = new HashMap<>();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().split(" +");
            if (words.length < 2) continue;
            Player player = players.computeIfAbsent(words[0], Player::new);
            String label = words[1].substring(1);
            if (words[1].equals("click") && player.getOpenInventory() != null)
                Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, Integer.parseInt(words[2])));
            else if (words[1].startsWith("/") && ((Map<?, ?>) yml.get("commands")).containsKey(label))
                plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
        }
    }
}
