/*
 * Handles clicks for one menu. Any inventory whose title equals the menu's display name has the
 * click cancelled. A click on a configured slot whose item name matches closes the inventory,
 * checks the item's permission and then runs its action string. Actions are separated by
 * semicolons and routed by prefix to chat, op, console, server switch, player command, random
 * server or close; actions without a prefix run as the player. Each Gui registers its own listener
 * when it is constructed.
 */
package ua.alrilin.gui;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.scheduler.BukkitRunnable;

import ua.alrilin.BungeeChannel;
import ua.alrilin.Main;

public class GuiListener implements Listener {

    private final Gui gui;
    private final String name;

    public GuiListener(Gui gui) {
        this.gui = gui;
        this.name = gui.getDisplayName();
        Main.registerListener(this);
    }

    /**
     * Both ends are inclusive: randInt(0, 2) calls nextInt(3) and returns 0, 1 or 2.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // The title match is the only test, so any inventory with the same title is treated as
        // this menu.
        if (!e.getInventory().getName().equals(name)) {
            return;
        }
        final Player player = (Player) e.getWhoClicked();
        // Cancelling stops players from taking or moving menu items, for every slot, including
        // slots without a button.
        e.setCancelled(true);

        // Raw slots count the top inventory from 0, matching Gui's zero-based slot keys; clicks in
        // the player's own inventory have higher raw slots.
        final GuiItem item = gui.getItem(e.getRawSlot());
        if (item != null) {
            // The clicked stack's name must equal the button's name, ignoring case, before
            // anything runs.
            if (e.getCurrentItem().hasItemMeta()
                    && e.getCurrentItem().getItemMeta().hasDisplayName()
                    && item.getItemStack().getItemMeta().getDisplayName().equalsIgnoreCase(e
                            .getCurrentItem().getItemMeta().getDisplayName())) {

                player.closeInventory();
                if (!item.hasPermission(player)) {
                    player.sendMessage(Main.getPrefix() + "§cУ вас недостаточно прав!");
                    return;
                }
                if (item.getCommand() == null) {
                    return;
                }
                // Actions run one tick later, after this event handler has returned.
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        // Each part is one action: tell:&aHi;server:lobby sends the coloured
                        // message, then connects to lobby.
                        String[] commands = item.getCommand().split(";");
                        for (String cmd : commands) {
                            // %player% is substituted before the prefix check, so it works in
                            // every action type.
                            cmd = cmd.replace("%player%", player.getName());
                            if (cmd.startsWith("tell:")) {
                                // replace removes every "tell:" in the text, not only the prefix;
                                // the other prefixes behave the same way.
                                cmd = cmd.replace("tell:", "");
                                player.sendMessage(cmd.replace("&", "§"));
                            } else if (cmd.startsWith("op:")) {
                                cmd = cmd.replace("op:", "");

                                // Temporarily grant op and restore the previous state afterwards
                                boolean wasOp = player.isOp();
                                player.setOp(true);
                                try {
                                    Bukkit.dispatchCommand(player, cmd);
                                } finally {
                                    player.setOp(wasOp);
                                }
                            } else if (cmd.startsWith("console:")) {
                                cmd = cmd.replace("console:", "");
                                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
                            } else if (cmd.startsWith("server:")) {
                                cmd = cmd.replace("server:", "");
                                BungeeChannel.connect(player, cmd);
                            } else if (cmd.startsWith("player:")) {
                                cmd = cmd.replace("player:", "");
                                player.performCommand(cmd);
                            } else if (cmd.startsWith("randomserver:")) {
                                cmd = cmd.replace("randomserver:", "");
                                String[] splted = cmd.split(",");
                                // randomserver:a,b,c picks one of the three names with equal
                                // chance.
                                BungeeChannel.connect(player, splted[randInt(0, splted.length - 1)]);
                            } else if (cmd.startsWith("close")) {
                                // startsWith matches any action that begins with "close".
                                player.closeInventory();
                            } else {
                                Bukkit.dispatchCommand(player, cmd);
                            }
                        }
                    }
                }.runTaskLater(Main.main, 1);
            }
        }
    }
}
