/*
 * Holds one menu button. The constructor turns config values into an ItemStack with a display
 * name, colour-coded lore and optional glow from the owning Gui, and keeps the command, permission
 * and server list for later use. Gui's animation task advances the public iterator over the
 * animation frames and replaces item. GuiListener reads the command and permission when the button
 * is clicked.
 */
package ua.alrilin.gui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GuiItem {

    private int slot;
    private String command;
    private String permission;
    public ItemStack item;
    public Iterator<List<String>> iterator;
    List<List<String>> animation;
    private boolean glow;
    public List<String> servers;

    @SuppressWarnings("CallToThreadDumpStack")
    public GuiItem(Gui gui, String id, int amount, String name, List<String> lore, int slot, String command, String permission, boolean glow, List<List<String>> animation, List<String> servers) {
        // Converts & colour codes in the lore; null lore stays null and is skipped later.
        if (lore != null) {
            ArrayList<String> xlore = new ArrayList<String>();
            for (String lol : lore) {
                xlore.add(lol.replace("&", "§"));
            }
            lore = xlore;
        }

        this.slot = slot;
        this.command = command;
        this.permission = permission;
        this.servers = servers;

        // A missing or zero amount means one item.
        if (amount == 0) {
            amount = 1;
        }

        try {
            // id is numeric, optionally followed by data after a colon: 35:14 gives id 35 and data
            // 14; with more than one colon, only the first part is used.
            String[] idParts = id.split(":");
            int itemId = Integer.parseInt(idParts[0]);
            ItemStack itemStack;
            if (idParts.length == 2) {
                final int subid = Integer.parseInt(idParts[1]);
                itemStack = new ItemStack(itemId, amount, (short) subid);
            } else {
                itemStack = new ItemStack(itemId, amount);
            }

            
            ItemMeta meta = itemStack.getItemMeta();
            meta.setDisplayName(name);
            // An empty lore list is not written to the meta.
            if (lore != null && lore.size() > 0) {
                meta.setLore(lore);
            }
            itemStack.setItemMeta(meta);
            
            // Set inside the try, so if id parsing fails the item stays null and glow stays false.
            this.glow = glow;
            if(glow) itemStack = gui.glow.get(itemStack);
            this.item = itemStack;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        this.animation = animation;

        // The iterator exists only for animated items; Gui's scheduler relies on it.
        if (animation != null) {
            iterator = animation.iterator();
        }
    }

    public List<String> getServers() {
        return servers;
    }

    public boolean isGlow() {
        return glow;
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

    public boolean hasPermission(Player player) {
        if (permission != null) {
            if (!player.hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }
}
