// Stand-in for the Minecraft server's API (Bukkit): a chest block, whose inventory may span two chests.
package org.bukkit.block;

import org.bukkit.inventory.InventoryHolder;

public interface Chest extends BlockState, InventoryHolder {
}
