// Stand-in for the Minecraft server: an entity that stands in a world until it is removed.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

public class CraftEntity implements Entity {
    private static int nextId = 1;
    private final int id = nextId++;
    private UUID uuid = UUID.randomUUID();
    protected Location location;
    private boolean dead;

    public CraftEntity(Location location) {
        this.location = location.clone();
    }

    /** Puts the entity in its world's list. */
    public CraftEntity spawn() {
        ((CraftWorld) location.getWorld()).addEntity(this);
        return this;
    }

    @Override
    public int getEntityId() {
        return id;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    protected void setUniqueId(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location to) {
        if (to.getWorld() != location.getWorld() && !dead && !(this instanceof CraftPlayer)) {
            ((CraftWorld) location.getWorld()).removeEntity(this);
            ((CraftWorld) to.getWorld()).addEntity(this);
        }
        this.location = to.clone();
        teleports++;
        return true;
    }

    private int teleports;

    /** How often it was put elsewhere (a move that a plug-in answers with a teleport does not go on). */
    public int getTeleports() {
        return teleports;
    }

    @Override
    public void remove() {
        dead = true;
        ((CraftWorld) location.getWorld()).removeEntity(this);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName().replace("Craft", "") + " #" + id + " at " + location
                + (customName != null && customNameVisible ? " named '" + customName + "'" : "");
    }

    private String customName;
    private boolean customNameVisible;
    private Vector velocity = new Vector();
    private float fallDistance;

    @Override
    public void playEffect(EntityEffect effect) {
        Bukkit.getLogger().info(this + " shows " + effect);
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    @Override
    public void setCustomName(String name) {
        this.customName = name;
    }

    @Override
    public void setCustomNameVisible(boolean visible) {
        this.customNameVisible = visible;
    }

    @Override
    public void setFallDistance(float distance) {
        this.fallDistance = distance;
    }
}
