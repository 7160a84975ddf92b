/*
 * Builds the mob-coin shop as a paginated GUI from the loaded shop items and the shop
 * configuration, and carries out purchases. A shop button calls purchase with confirmed false. If
 * the player can pay and the confirmation option is on, purchase opens a confirmation inventory
 * whose ConfirmationMenuHolder stores the item, price and commands. When the registered click
 * listener sees the accept slot clicked in that inventory, it calls purchase again with confirmed
 * true. A completed purchase deducts the coins, messages the player and runs the commands from the
 * console.
 */
package me.drarefen.krakenmobcoins.shops;

import cloutteam.samjakob.gui.ItemBuilder;
import cloutteam.samjakob.gui.buttons.GUIButton;
import cloutteam.samjakob.gui.types.PaginatedGUI;
import com.cryptomorin.xseries.XMaterial;

import java.text.DecimalFormat;
import java.util.List;

import me.drarefen.krakenmobcoins.MobCoins;
import me.drarefen.krakenmobcoins.PlayerCoins;
import me.drarefen.krakenmobcoins.shops.items.ShopItems;
import me.drarefen.krakenmobcoins.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ShopInventory implements Listener {

    public void openShopMenu(Player player){

        // The menu is rebuilt on every open, so configuration values and the coin count on the
        // info button are read at that moment.
        PaginatedGUI gui = getShopMenu(player);
        player.openInventory(gui.getInventory());

    }

    public PaginatedGUI getShopMenu(Player player){

        FileConfiguration shop = MobCoins.getInstance().getShopManager().getConfiguration();

        Utils utils = MobCoins.getInstance().getUtils();
        String title = shop.getString("gui.title");
        PaginatedGUI gui = new PaginatedGUI(utils.color(title));

        for(ShopItems item : MobCoins.getInstance().getShopItemsLoader().getShopItemsList()){

            // The material name is upper-cased before the XMaterial lookup. A name matching
            // nothing leaves the Optional empty, and get() then throws, which stops the whole menu
            // from being built.
            String material = item.getMaterial().toUpperCase();
            String name = item.getName();
            int amount = item.getAmount();
            boolean glowing = item.isGlowing();
            List<String> lore = item.getLore();
            List<String> commands = item.getCommands();
            double price = item.getPrice();

            ItemStack stack;
            // Glowing items get an enchantment only for its glint, and HIDE_ENCHANTS keeps that
            // enchantment off the tooltip.
            if(glowing){
                stack = ItemBuilder.start(XMaterial.matchXMaterial(material).get().parseItem())
                        .name(name)
                        .amount(amount)
                        .lore(lore)
                        .enchant(Enchantment.ARROW_INFINITE)
                        .flag(ItemFlag.HIDE_ENCHANTS)
                        .flag(ItemFlag.HIDE_ATTRIBUTES)
                        .build();
            } else {
                stack = ItemBuilder.start(XMaterial.matchXMaterial(material).get().parseItem())
                        .name(name)
                        .amount(amount)
                        .lore(lore)
                        .flag(ItemFlag.HIDE_ATTRIBUTES)
                        .build();
            }

            GUIButton guiButton = new GUIButton(stack);

            // Each lambda captures its own item's stack, commands and price. Cancelling keeps the
            // item from being taken out, and confirmed false lets purchase route through the
            // confirmation menu.
            guiButton.setListener(e -> {
                e.setCancelled(true);
                purchase((Player) e.getWhoClicked(), stack, commands, price, false);
            });

            gui.addButton(guiButton);

        }

        GUIButton line = new GUIButton(ItemBuilder.start(XMaterial.BLACK_STAINED_GLASS_PANE.parseItem())
                .name(" ")
                .flag(ItemFlag.HIDE_ATTRIBUTES)
                .build()
        );
        line.setListener(e -> e.setCancelled(true));

        // The first nine toolbar indices get the blank pane. Indices 12, 13 and 14 then take
        // previous, info and next, with the info button in the middle.
        for(int x = 0; x < 9; x++){
            gui.setToolbarItem(x, line);
        }

        gui.setToolbarItem(12, getPreviousButton(gui));
        gui.setToolbarItem(13, getInfoButton(player));
        gui.setToolbarItem(14, getNextButton(gui));

        return gui;

    }

    // confirmed: the confirmation menu's accept button was clicked.
    private void purchase(Player clicked, ItemStack stack, List<String> commands, double price, boolean confirmed){

        // Config, account and balance are all read again on each call. A confirmed purchase is
        // therefore checked against the balance at accept time, not at the time of the first
        // click.
        FileConfiguration config = MobCoins.getInstance().getConfig();
        Utils utils = MobCoins.getInstance().getUtils();
        PlayerCoins playerCoins = MobCoins.getInstance().getPlayerCoins(clicked.getUniqueId().toString());
        // A player with no coin account gets the noAccount message and the menu closes; nothing is
        // charged or run.
        if(playerCoins == null){
            clicked.sendMessage(utils.color(config.getString("messages.noAccount"))
                    .replace("%prefix%", utils.getPrefix()));
            clicked.closeInventory();
            return;
        }
        // A balance equal to the price is enough: with 100 coins, an item priced 100 passes, while
        // one priced 100.01 goes to the notEnoughCoins branch.
        if(playerCoins.getMoney() >= price){
            // Only the first click can open the confirmation menu. The accept click passes
            // confirmed true and skips it, otherwise accepting would reopen the menu forever. With
            // the option off, the first click buys at once.
            if(!confirmed && config.getBoolean("options.confirmationMenu")){
                clicked.openInventory(getConfirmationMenu(stack, commands, price));
            } else {
                // Coins are deducted before the commands run, so the charge stays in place even if
                // a command fails.
                playerCoins.setMoney(playerCoins.getMoney() - price);
                clicked.sendMessage(utils.color(config.getString("messages.purchasedItem"))
                        .replace("%prefix%", utils.getPrefix())
                        .replace("%item%", utils.color(stack.getItemMeta().getDisplayName())));
                // Each command runs as the console, in list order, and every %player% in it is
                // replaced by the buyer's name. An empty list only charges the player and sends
                // the message.
                for(String command : commands){
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(),
                            command.replace("%player%", clicked.getName()));
                }
                if(config.getBoolean("options.closeAfterPurchase")){
                    clicked.closeInventory();
                }
            }
        } else {
            // The inventory is closed before the message is sent, so the player sees the message
            // outside the shop.
            clicked.closeInventory();
            clicked.sendMessage(utils.color(config.getString("messages.notEnoughCoins"))
                    .replace("%prefix%", utils.getPrefix()));
        }

    }

    @EventHandler
    public void onConfirmationClick(InventoryClickEvent e){
        // The holder type, not the title, identifies the confirmation menu. The event is cancelled
        // for every click while that menu is the top inventory, including clicks in the player's
        // own inventory.
        if(e.getInventory().getHolder() instanceof ConfirmationMenuHolder holder){
            e.setCancelled(true);
            FileConfiguration shop = MobCoins.getInstance().getShopManager().getConfiguration();
            // Raw slots below the menu size refer to the menu itself. The slot keys are the same
            // ones getConfirmationMenu uses to place the buttons, so the two stay in step. If both
            // keys hold one slot, the accept check wins because it comes first.
            if(e.getRawSlot() == shop.getInt("confirmationMenu.items.acceptButton.slot")){
                purchase((Player) e.getWhoClicked(), holder.getItemStack(), holder.getCommands(), holder.getPrice(), true);
            } else if(e.getRawSlot() == shop.getInt("confirmationMenu.items.cancelButton.slot")){
                // Clicks on any other slot, such as fill panes or the shown item, do nothing
                // beyond the cancel.
                e.getWhoClicked().closeInventory();
            }
        }
    }

    public GUIButton getNextButton(PaginatedGUI gui){

        FileConfiguration shop = MobCoins.getInstance().getShopManager().getConfiguration();

        String material = shop.getString("gui.items.nextPage.material");
        String name = shop.getString("gui.items.nextPage.name");

        GUIButton next = new GUIButton(ItemBuilder.start(XMaterial.matchXMaterial(material).get().parseItem())
                .name(name)
                .build()
        );

        next.setListener(e -> {
            e.setCancelled(true);
            // nextPage returns false when no further page exists; the view is then left as it is
            // and not redrawn.
            if(!gui.nextPage()){
                return;
            }

            gui.refreshInventory(e.getWhoClicked());
        });

        return next;

    }

    public GUIButton getPreviousButton(PaginatedGUI gui){

        FileConfiguration shop = MobCoins.getInstance().getShopManager().getConfiguration();

        String material = shop.getString("gui.items.previousPage.material");
        String name = shop.getString("gui.items.previousPage.name");

        GUIButton previous = new GUIButton(ItemBuilder.start(XMaterial.matchXMaterial(material).get().parseItem())
                .name(name)
                .build()
        );

        previous.setListener(e -> {
            e.setCancelled(true);
            // As with the next button, a false result means there is no earlier page and nothing
            // is redrawn.
            if(!gui.previousPage()){
                return;
            }

            gui.refreshInventory(e.getWhoClicked());
        });

        return previous;

    }

    public GUIButton getInfoButton(Player player){

        FileConfiguration shop = MobCoins.getInstance().getShopManager().getConfiguration();

        PlayerCoins playerCoins = MobCoins.getInstance().getPlayerCoins(player.getUniqueId().toString());
        // The pattern groups by thousands and keeps at most two decimals, so 1234567.891 shows as
        // "1,234,567.89" and 5.0 as "5".
        DecimalFormat df = new DecimalFormat("###,###,###,###,###.##");

        String material = shop.getString("gui.items.infoItem.material");
        String name = shop.getString("gui.items.infoItem.name")
                .replace("%coins%" ,df.format(playerCoins.getMoney()));
        List<String> lore = shop.getStringList("gui.items.infoItem.lore");

        GUIButton info = new GUIButton(ItemBuilder.start(XMaterial.matchXMaterial(material).get().parseItem())
                .name(name)
                .lore(lore)
                .build()
        );

        // The info item only displays the balance; clicking it is cancelled and has no other
        // effect.
        info.setListener(e -> e.setCancelled(true));

        return info;

    }

    /**
     * Bukkit requires the configured size to be a multiple of 9. The purchase data rides on the
     * inventory's holder rather than on any button, so the click listener needs no other state.
     */
    public Inventory getConfirmationMenu(ItemStack stack, List<String> commands, double price){

        FileConfiguration shop = MobCoins.getInstance().getShopManager().getConfiguration();
        Utils utils = MobCoins.getInstance().getUtils();

        /*
        Creating the inventory
         */
        String title = utils.color(shop.getString("confirmationMenu.title"));
        int size = shop.getInt("confirmationMenu.size");

        Inventory inventory = Bukkit.createInventory(new ConfirmationMenuHolder(stack, price, commands), size, title);

        /*
        Accept Button
         */
        String acceptMaterial = shop.getString("confirmationMenu.items.acceptButton.material").toUpperCase();
        String acceptName = shop.getString("confirmationMenu.items.acceptButton.name");
        int acceptSlot = shop.getInt("confirmationMenu.items.acceptButton.slot");
        List<String> acceptLore = shop.getStringList("confirmationMenu.items.acceptButton.lore");

        // The same material lookup as the shop buttons is used, so an unknown name throws here and
        // no menu opens.
        ItemStack accept = XMaterial.matchXMaterial(acceptMaterial).get().parseItem();
        ItemMeta am = accept.getItemMeta();
        am.setDisplayName(utils.color(acceptName));
        am.setLore(utils.color(acceptLore));
        accept.setItemMeta(am);

        inventory.setItem(acceptSlot, accept);

        /*
        Cancel Button
         */

        String cancelMaterial = shop.getString("confirmationMenu.items.cancelButton.material").toUpperCase();
        String cancelName = shop.getString("confirmationMenu.items.cancelButton.name");
        int cancelSlot = shop.getInt("confirmationMenu.items.cancelButton.slot");
        List<String> cancelLore = shop.getStringList("confirmationMenu.items.cancelButton.lore");

        ItemStack cancel = XMaterial.matchXMaterial(cancelMaterial).get().parseItem();
        ItemMeta cm = cancel.getItemMeta();
        cm.setDisplayName(utils.color(cancelName));
        cm.setLore(utils.color(cancelLore));
        cancel.setItemMeta(cm);

        // Items are placed in order: accept, cancel, purchased item, then fill. A later item on
        // the same slot replaces an earlier one.
        inventory.setItem(cancelSlot, cancel);

        /*
        PurchasedItem
         */
        if(shop.getBoolean("confirmationMenu.items.purchasedItem.enabled")){

            int slot = shop.getInt("confirmationMenu.items.purchasedItem.slot");
            // This is the same stack the shop button shows, so the player sees exactly what is
            // being bought.
            inventory.setItem(slot, stack);

        }

        /*
        Fill GUI
         */
        if(shop.getBoolean("confirmationMenu.items.fillGUI.enabled")){

            String material = shop.getString("confirmationMenu.items.fillGUI.material");
            String name = shop.getString("confirmationMenu.items.fillGUI.name");

            ItemStack fill = XMaterial.matchXMaterial(material).get().parseItem();
            ItemMeta fm = fill.getItemMeta();
            fm.setDisplayName(utils.color(name));
            fill.setItemMeta(fm);

            // Filling runs last and touches only slots that are still empty, so it never covers
            // the buttons or the shown item.
            for(int x = 0; x < size; x++){
                if(inventory.getItem(x) == null || inventory.getItem(x).getType() == Material.AIR){
                    inventory.setItem(x, fill);
                }
            }

        }

        return inventory;

    }

}
