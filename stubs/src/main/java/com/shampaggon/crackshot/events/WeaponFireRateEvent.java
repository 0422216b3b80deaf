// Stand-in for the CrackShot plug-in's events (not served), plain until a console word fires them: a weapon's rate of fire is set.
package com.shampaggon.crackshot.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class WeaponFireRateEvent extends Event {
    private final Player player;
    private int fireRate;

    public WeaponFireRateEvent(Player player, int fireRate) {
        this.player = player;
        this.fireRate = fireRate;
    }

    public Player getPlayer() {
        return player;
    }

    public int getFireRate() {
        return fireRate;
    }

    public void setFireRate(int fireRate) {
        this.fireRate = fireRate;
    }
}
