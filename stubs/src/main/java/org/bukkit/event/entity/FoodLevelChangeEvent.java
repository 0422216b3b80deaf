// Stand-in for the Minecraft server's API (Bukkit): a player's food level changes.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class FoodLevelChangeEvent extends EntityEvent implements Cancellable {
    private final int level;
    private boolean cancelled;

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public FoodLevelChangeEvent(Entity entity, int level) {
        super(entity);
        this.level = level;
    }
}
