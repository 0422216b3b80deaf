/*
 * Builds one configured item from config values: the constructor turns a numeric id, optionally
 * followed by ':' and a data value, into an ItemStack. It then applies a colour-coded display name
 * and lore, and keeps the slot, command, drop and move flags, permission and cooldown for callers
 * to read through the getters.
 */
package ua.alrilin.items;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Item {
    private final ItemStack item;
    private final int slot;
    private final String command;
    private final boolean drop;
    private final boolean move;
    private final String permission;
    private final int cooldown;

    HashMap<String, Integer> cooldowns;


    public Item(String name, String id, int slot, String displayname, List<String> lore, String command, int amount, boolean drop, boolean move, String permission, int cooldown) {
        // An id like "35:14" splits into material number 35 and data value 14, while a plain "35"
        // gives a stack with no data value; a non-numeric part throws NumberFormatException.
        String[] list = id.split(":");
        item = list.length == 1 ? new ItemStack((Material.getMaterial(Integer.parseInt(list[0]))), amount) : new ItemStack((Material.getMaterial(Integer.parseInt(list[0]))), amount, Short.parseShort(list[1]));
        this.slot = slot;
        ItemMeta meta = item.getItemMeta();
        // Each '&' becomes '§', the Minecraft formatting prefix, so "&aHi" shows as coloured text;
        // a null name or lore leaves the stack's default.
        if (displayname != null) meta.setDisplayName(displayname.replace("&", "§"));
        if (lore != null) {
        	ArrayList<String> lores = new ArrayList<String>();
        	for (String line : lore) {
        		lores.add(line.replace("&", "§"));
        	}
        	meta.setLore(lores);
        };
        item.setItemMeta(meta);

        this.drop = drop;
        this.move = move;
        this.command = command;
        this.permission = permission;
        this.cooldown = cooldown;
        cooldowns = new HashMap<String, Integer>();
    }

    public boolean isDrop() {
        return drop;
    }

    public boolean isMove() {
        return move;
    }

    public ItemStack getItemStack() {
        return item;
    }

    public int getSlot() {
        return slot;
    }

    public String getCommand() {
        return command;
    }

    public String getPermission() {
        return permission;
    }

    public int getCooldown() {
        return cooldown;
    }
}
