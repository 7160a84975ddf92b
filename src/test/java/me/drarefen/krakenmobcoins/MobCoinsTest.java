/*
 * Runs the plugin against the stubs and checks what they print. Setup fills a temporary data
 * folder with the bundled shop.yml plus 36 emerald items and a coins.yml for four players. It
 * enables the plugin once and only then sends standard output into one buffer. Every test shares
 * that plugin, its balances and the buffer, which is cleared only where a test resets it, and the
 * tests that spend coins each use their own player.
 */
package me.drarefen.krakenmobcoins;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.*;

public class MobCoinsTest {
    static MobCoins plugin = new MobCoins();
    static ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void enable() throws IOException {
        Path dir = Files.createTempDirectory("mc");
        String shop = Files.readString(Path.of("src/main/resources/shop.yml"));
        // These lines are indented to sit under items:, so with the two bundled items the shop
        // holds 38, which is more than one 36-slot page.
        for(int i = 0; i < 36; i++) shop += "  e" + i + ": {material: EMERALD, name: E" + i + "}\n";
        Files.writeString(dir.resolve("shop.yml"), shop);
        Files.writeString(dir.resolve("coins.yml"), uuid("Steve") + ": 1234.5\n" + uuid("Alex") + ": 10\n" + uuid("Sam") + ": 100\n" + uuid("Kim") + ": 100");
        plugin.enable(dir.toFile());
        // Set after enabling, so the joins printed during setup stay out of the buffer.
        System.setOut(new PrintStream(out, true));
    }

    static String uuid(String name) { return new Player(name).getUniqueId().toString(); }
    static double coins(String name) { return plugin.getPlayerCoins(uuid(name)).getMoney(); }
    static void said(String text) { assertTrue(out.toString().contains(text)); }

    /**
     * Each click goes to whatever inventory the player has open at that moment.
     */
    static void play(String name, int... slots) {
        Player p = new Player(name);
        plugin.onCommand(p, new Command(), "mobcoins", new String[0]);
        for(int slot : slots) Bukkit.getPluginManager().callEvent(new InventoryClickEvent(p, slot));
    }

    @Test
    public void shopShowsItemsAndToolbar() {
        play("Steve");
        said("0: Diamond\n  1: Golden Apple\n");
        said("44:  \n  48: Previous\n  49: Coins: 1,234.5\n  50: Next\n");
    }

    @Test
    public void buyingChargesRunsCommandsAndCloses() {
        play("Sam", 0);
        // Sam starts at 100, so the Diamond costs 50.
        assertEquals(50, coins("Sam"), 0);
        said("Sam reads: [MobCoins] You bought Diamond.\nserver runs: give Sam diamond 1\nSam closes");
    }

    @Test
    public void tooFewCoinsOrNoAccountIsRefused() {
        play("Alex", 1);
        play("Nobody");
        assertEquals(10, coins("Alex"), 0);
        said("Alex closes: Shop\nAlex reads: [MobCoins] Not enough");
        said("Nobody reads: [MobCoins] You have no");
    }

    @Test
    public void pagesMoveUntilEitherEnd() {
        out.reset();
        // From page 1, the click on 48 does nothing. The first 50 moves to page 2, where index 36
        // is E34. The second 50 finds no page 3, and the last 48 returns to page 1, giving three
        // renders.
        play("Steve", 48, 50, 50, 48);
        assertEquals("[  0: Diamond,   0: E34,   0: Diamond]", out.toString().lines().filter(l -> l.startsWith("  0:")).toList().toString());
    }

    @Test
    public void confirmationMenuAcceptsOrCancels() {
        Map options = (Map) plugin.getConfig().get("options");
        options.put("confirmationMenu", true);
        play("Kim", 0, 15);
        said("11: Accept\n  12:  \n  13: Diamond\n  14:  \n  15: Cancel\n");
        said("Kim closes: Confirm\n");
        assertEquals(100, coins("Kim"), 0);
        play("Kim", 0, 11);
        options.put("confirmationMenu", false);
        assertEquals(50, coins("Kim"), 0);
        said("server runs: give Kim diamond 1");
    }
}
