// Stand-in for the Minecraft server's API (Bukkit): a player swaps the items of the two hands (1.9 and later).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerSwapHandItemsEvent extends PlayerEvent implements Cancellable {
    private boolean cancelled;

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public PlayerSwapHandItemsEvent(Player player) {
        super(player);
    }
}
