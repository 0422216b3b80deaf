// Stand-in for the Minecraft server's API (Bukkit): a player clicks a slot of the open inventory view.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
    private final HumanEntity who;
    private final Inventory inventory;
    private final Inventory clickedInventory;
    private final int rawSlot;
    private final int slot;
    private ItemStack current;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity who, Inventory inventory, Inventory clickedInventory, int rawSlot, int slot) {
        this.who = who;
        this.inventory = inventory;
        this.clickedInventory = clickedInventory;
        this.rawSlot = rawSlot;
        this.slot = slot;
        this.current = clickedInventory.getItem(slot);
    }

    public HumanEntity getWhoClicked() {
        return who;
    }

    /** The top inventory of the view. */
    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getCurrentItem() {
        return current;
    }

    public void setCurrentItem(ItemStack item) {
        this.current = item;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    private Result result = Result.DEFAULT;

    /** DENY cancels the click, as on the server. */
    public void setResult(Result result) {
        this.result = result;
        this.cancelled = result == Result.DENY;
    }
}
