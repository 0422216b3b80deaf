// Stand-in for the Minecraft server's API (Bukkit): a world.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface World {
    String getName();

    Location getSpawnLocation();

    boolean setSpawnLocation(int x, int y, int z);

    List<Player> getPlayers();

    List<Entity> getEntities();

    Block getBlockAt(int x, int y, int z);

    void playSound(Location location, Sound sound, float volume, float pitch);

    <T> void playEffect(Location location, Effect effect, T data, int radius);

    void strikeLightningEffect(Location location);

    boolean createExplosion(Location location, float power);

    <T extends Entity> T spawn(Location location, Class<T> kind);

    Item dropItem(Location location, ItemStack item);

    Collection<Entity> getNearbyEntities(Location location, double x, double y, double z);

    void setAutoSave(boolean value);

    void setTime(long time);

    boolean setGameRuleValue(String rule, String value);
}
