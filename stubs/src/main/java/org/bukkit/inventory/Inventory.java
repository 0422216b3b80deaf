// Stand-in for the Minecraft server's API (Bukkit): slots of item stacks under a title.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class Inventory {
    private final InventoryHolder holder;
    private final String title;
    private final ItemStack[] contents;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.title = title;
        this.contents = new ItemStack[size];
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public String getName() {
        return title;
    }

    public int getSize() {
        return contents.length;
    }

    public ItemStack getItem(int slot) {
        return contents[slot];
    }

    /** Air empties the slot. */
    public void setItem(int slot, ItemStack item) {
        contents[slot] = item == null || item.getType() == Material.AIR ? null : item;
    }

    public ItemStack[] getContents() {
        return contents.clone();
    }

    public void clear() {
        java.util.Arrays.fill(contents, null);
    }

    public void clear(int slot) {
        contents[slot] = null;
    }

    /** Puts the stacks in the first empty slots; answers those that found no room. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < items.length; i++) {
            int free = -1;
            for (int s = 0; s < contents.length && free < 0; s++) {
                if (contents[s] == null) {
                    free = s;
                }
            }
            if (free < 0) {
                left.put(i, items[i]);
            } else {
                contents[free] = items[i];
            }
        }
        return left;
    }
}
