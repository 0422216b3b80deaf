package ua.alrilin.items;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

import ua.alrilin.Main;

public class ItemListener implements Listener {

    public ItemListener() {
        Main.registerListener(this);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        if (Main.main.clearOnJoin) {
            player.getInventory().clear();
        }
        for (Item item : Main.main.itemManager.items.values()) {
            player.getInventory().setItem(item.getSlot(), item.getItemStack());
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        final Item item = Main.main.itemManager.getItem(e.getItem());
        if (item == null) {
            return;
        }
        e.setCancelled(true);
        Player player = e.getPlayer();
        final String name = player.getName();
        if (item.getPermission() != null && !player.hasPermission(item.getPermission())) {
            player.sendMessage(Main.getPrefix() + "§cУ вас недостаточно прав!");
            return;
        }
        if (item.cooldowns.containsKey(name)) {
            player.sendMessage(Main.getPrefix() + "§cПодождите " + item.cooldowns.get(name) + " сек.");
            return;
        }
        if (item.getCommand() != null) {
            Bukkit.dispatchCommand(player, item.getCommand().replace("%player%", name));
        }
        if (item.getCooldown() > 0) {
            item.cooldowns.put(name, item.getCooldown());
            new BukkitRunnable() {
                @Override
                public void run() {
                    int left = item.cooldowns.get(name) - 1;
                    if (left > 0) {
                        item.cooldowns.put(name, left);
                    } else {
                        item.cooldowns.remove(name);
                        cancel();
                    }
                }
            }.runTaskTimer(Main.main, 20, 20);
        }
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent e) {
        Item item = Main.main.itemManager.getItem(e.getItemDrop().getItemStack());
        if (item != null && !item.isDrop()) {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Item item = Main.main.itemManager.getItem(e.getCurrentItem());
        if (item != null && !item.isMove()) {
            e.setCancelled(true);
        }
    }
}
