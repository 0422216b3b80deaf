/*
 * Contract for returning a glowing version of an item stack; Gui picks which implementation to
 * use.
 */
package ua.alrilin.glow;

import org.bukkit.inventory.ItemStack;

public interface Glow {
    public ItemStack get(ItemStack i);
}
