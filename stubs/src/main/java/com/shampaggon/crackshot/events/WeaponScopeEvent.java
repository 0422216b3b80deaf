// Stand-in for the CrackShot plug-in's events (not served), plain until a console word fires them: a player zooms a weapon's scope in or out.
package com.shampaggon.crackshot.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class WeaponScopeEvent extends Event implements Cancellable {
    private final Player player;
    private final boolean zoomIn;
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public WeaponScopeEvent(Player player, boolean zoomIn) {
        this.player = player;
        this.zoomIn = zoomIn;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isZoomIn() {
        return zoomIn;
    }
}
