// Stand-in for the Minecraft server's API (Bukkit): a player's 36 slots and the held slot.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    private int heldSlot;

    public PlayerInventory() {
        super(null, 36, "container.inventory");
    }

    public int getHeldItemSlot() {
        return heldSlot;
    }

    public void setHeldItemSlot(int slot) {
        this.heldSlot = slot;
    }

    /** A stack of its own as the server hands it out (air when the hand is empty): setting its kind leaves the slot as it is. */
    public ItemStack getItemInHand() {
        return getItem(heldSlot) == null ? new ItemStack(Material.AIR) : getItem(heldSlot).clone();
    }

    public void setItemInHand(ItemStack item) {
        setItem(heldSlot, item);
    }

    private final ItemStack[] armor = new ItemStack[4];

    /** Puts on the four pieces, boots first; null takes them all off. */
    public void setArmorContents(ItemStack[] items) {
        for (int i = 0; i < armor.length; i++) {
            armor[i] = items == null ? null : items[i];
        }
    }

    public ItemStack getHelmet() {
        return armor[3];
    }

    public void setHelmet(ItemStack item) {
        armor[3] = item;
    }

    public ItemStack getChestplate() {
        return armor[2];
    }

    public void setChestplate(ItemStack item) {
        armor[2] = item;
    }

    public ItemStack getLeggings() {
        return armor[1];
    }

    public void setLeggings(ItemStack item) {
        armor[1] = item;
    }

    public ItemStack getBoots() {
        return armor[0];
    }

    public void setBoots(ItemStack item) {
        armor[0] = item;
    }
}
