// Stand-in for the Minecraft server: an entity with health.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
    private double health = 20;

    public CraftLivingEntity(Location location) {
        super(location);
    }

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public void setHealth(double health) {
        this.health = health;
    }

    @Override
    public double getMaxHealth() {
        return 20;
    }

    private Player killer;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();

    @Override
    public void damage(double amount) {
        setHealth(Math.max(0, getHealth() - amount));
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    /** Killed by a player's blow: the death event, then its drops fall and it is gone. */
    public void die(Player killer) {
        this.killer = killer;
        setHealth(0);
        EntityDeathEvent death = new EntityDeathEvent(this, new ArrayList<ItemStack>(), 0);
        Bukkit.getPluginManager().callEvent(death);
        for (ItemStack drop : death.getDrops()) {
            getWorld().dropItem(getLocation(), drop);
        }
        remove();
    }

    @Override
    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return effects.values();
    }
}
