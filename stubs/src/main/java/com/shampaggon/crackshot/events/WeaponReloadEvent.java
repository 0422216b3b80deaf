// Stand-in for the CrackShot plug-in's events (not served), plain until a console word fires them: a weapon is reloaded.
package com.shampaggon.crackshot.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class WeaponReloadEvent extends Event {
    private final Player player;
    private double reloadSpeed;

    public WeaponReloadEvent(Player player, double reloadSpeed) {
        this.player = player;
        this.reloadSpeed = reloadSpeed;
    }

    public Player getPlayer() {
        return player;
    }

    public double getReloadSpeed() {
        return reloadSpeed;
    }

    public void setReloadSpeed(double reloadSpeed) {
        this.reloadSpeed = reloadSpeed;
    }
}
