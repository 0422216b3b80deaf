// Stand-in for the CrackShot plug-in (not served): its four weapon events, fired by the console word "weapon", and
// what it does after each as a gun plug-in would: a shot's damage dealt as the shooter's blow, the reload time and the
// fire rate that listeners leave, and a scope that zooms in with night vision.
package com.shampaggon.crackshot;

import com.shampaggon.crackshot.events.WeaponDamageEntityEvent;
import com.shampaggon.crackshot.events.WeaponFireRateEvent;
import com.shampaggon.crackshot.events.WeaponReloadEvent;
import com.shampaggon.crackshot.events.WeaponScopeEvent;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftLivingEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CrackShot extends JavaPlugin {
    /** A shot hits: unless cancelled, its damage (as listeners left it) is the shooter's blow; at health 0 the victim dies. */
    public String hit(Player shooter, Entity victim, double damage) {
        WeaponDamageEntityEvent shot = new WeaponDamageEntityEvent(shooter, victim, damage);
        Bukkit.getPluginManager().callEvent(shot);
        LivingEntity living = (LivingEntity) victim;
        if (shot.isCancelled()) {
            return shooter.getName() + "'s shot at " + victim + ": cancelled by a listener, health " + living.getHealth();
        }
        EntityDamageByEntityEvent blow = new EntityDamageByEntityEvent(shooter, victim, DamageCause.ENTITY_ATTACK, shot.getDamage());
        Bukkit.getPluginManager().callEvent(blow);
        if (blow.isCancelled()) {
            return shooter.getName() + "'s shot at " + victim + ": the blow was cancelled, health " + living.getHealth();
        }
        living.damage(shot.getDamage());
        if (living.getHealth() <= 0 && !(victim instanceof Player)) {
            ((CraftLivingEntity) victim).die(shooter);
            return shooter.getName() + "'s shot of " + shot.getDamage() + " killed " + victim;
        }
        return shooter.getName() + "'s shot of " + shot.getDamage() + " hit " + victim + ", health " + living.getHealth();
    }

    /** A reload that takes that many ticks, as the listeners leave it. */
    public String reload(Player player, double ticks) {
        WeaponReloadEvent event = new WeaponReloadEvent(player, ticks);
        Bukkit.getPluginManager().callEvent(event);
        return player.getName() + "'s weapon reloads in " + event.getReloadSpeed() + " ticks";
    }

    /** A weapon's fire rate (1 to 16, higher is faster), as the listeners leave it. */
    public String fireRate(Player player, int rate) {
        WeaponFireRateEvent event = new WeaponFireRateEvent(player, rate);
        Bukkit.getPluginManager().callEvent(event);
        return player.getName() + "'s weapon fires at rate " + event.getFireRate();
    }

    /** The scope zooms in (with night vision) or out, unless cancelled. */
    public String scope(Player player, boolean zoomIn) {
        WeaponScopeEvent event = new WeaponScopeEvent(player, zoomIn);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return player.getName() + "'s scope stays as it was";
        }
        if (zoomIn) {
            player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 0));
        } else {
            ((CraftLivingEntity) player).removePotionEffect(PotionEffectType.NIGHT_VISION);
        }
        return player.getName() + " zooms " + (zoomIn ? "in, with night vision" : "out");
    }
}
