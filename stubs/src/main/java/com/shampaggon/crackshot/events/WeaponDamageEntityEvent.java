// Stand-in for the CrackShot plug-in's events (not served), plain until a console word fires them: a weapon hits an entity.
package com.shampaggon.crackshot.events;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class WeaponDamageEntityEvent extends Event implements Cancellable {
    private final Player player;
    private final Entity victim;
    private double damage;
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public WeaponDamageEntityEvent(Player player, Entity victim, double damage) {
        this.player = player;
        this.victim = victim;
        this.damage = damage;
    }

    public Player getPlayer() {
        return player;
    }

    public Entity getVictim() {
        return victim;
    }

    public double getDamage() {
        return damage;
    }

    public void setDamage(double damage) {
        this.damage = damage;
    }
}
