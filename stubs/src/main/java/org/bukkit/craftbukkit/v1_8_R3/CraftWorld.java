// Stand-in for the Minecraft server: a world with its spawn and its entities.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_8_R3.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftFirework;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftItem;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CraftWorld implements World {
    private final String name;
    private Location spawn;
    private final List<Entity> entities = new ArrayList<Entity>();

    public CraftWorld(String name) {
        this.name = name;
        this.spawn = new Location(this, 0.5, 64, 0.5);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Location getSpawnLocation() {
        return spawn.clone();
    }

    @Override
    public boolean setSpawnLocation(int x, int y, int z) {
        spawn = new Location(this, x, y, z);
        return true;
    }

    @Override
    public List<Player> getPlayers() {
        List<Player> list = new ArrayList<Player>();
        for (Player p : Bukkit.getOnlinePlayers()) {
            if (p.getWorld() == this) {
                list.add(p);
            }
        }
        return list;
    }

    /** The entities of this world, players among them. */
    @Override
    public List<Entity> getEntities() {
        List<Entity> list = new ArrayList<Entity>(entities);
        list.addAll(getPlayers());
        return list;
    }

    public void addEntity(CraftEntity entity) {
        entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    private final Map<String, CraftBlock> blocks = new HashMap<String, CraftBlock>();
    private boolean autoSave = true;
    private long time;
    private final Map<String, String> gameRules = new HashMap<String, String>();

    /** The block there, as it was last set (air where nothing was). */
    @Override
    public Block getBlockAt(int x, int y, int z) {
        String key = x + "," + y + "," + z;
        CraftBlock block = blocks.get(key);
        if (block == null) {
            block = new CraftBlock(this, x, y, z);
            blocks.put(key, block);
        }
        return block;
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Bukkit.getLogger().info("Sound " + sound + " (volume " + volume + ", pitch " + pitch + ") at " + location);
    }

    @Override
    public <T> void playEffect(Location location, Effect effect, T data, int radius) {
        Bukkit.getLogger().info("Effect " + effect + " " + data + " at " + location);
    }

    @Override
    public void strikeLightningEffect(Location location) {
        Bukkit.getLogger().info("Lightning strikes " + location);
    }

    @Override
    public boolean createExplosion(Location location, float power) {
        Bukkit.getLogger().info("Explosion of power " + power + " at " + location);
        return true;
    }

    @Override
    public <T extends Entity> T spawn(Location location, Class<T> kind) {
        if (kind != Firework.class) {
            throw new IllegalArgumentException("Cannot spawn an entity for " + kind.getName());
        }
        return kind.cast(new CraftFirework(location).spawn());
    }

    @Override
    public Item dropItem(Location location, ItemStack item) {
        return (Item) new CraftItem(location, item).spawn();
    }

    @Override
    public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity e : getEntities()) {
            Location l = e.getLocation();
            if (Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y
                    && Math.abs(l.getZ() - location.getZ()) <= z) {
                list.add(e);
            }
        }
        return list;
    }

    @Override
    public void setAutoSave(boolean value) {
        autoSave = value;
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public boolean setGameRuleValue(String rule, String value) {
        gameRules.put(rule, value);
        return true;
    }

    /** The server's own side of this world. */
    public WorldServer getHandle() {
        return new WorldServer(this);
    }

    /** Keeps the blocks that are not air in the world's folder, as a server saves its worlds. */
    public void saveBlocks(File folder) throws IOException {
        List<String> lines = new ArrayList<String>();
        for (CraftBlock b : blocks.values()) {
            if (b.getType() != Material.AIR) {
                String[] sign = b.getState() instanceof Sign ? ((Sign) b.getState()).getLines() : new String[0];
                lines.add(b.getX() + "\t" + b.getY() + "\t" + b.getZ() + "\t" + b.getType() + "\t" + b.getData()
                        + (sign.length > 0 ? "\t" + String.join("\t", sign) : ""));
            }
        }
        Files.write(new File(folder, "blocks.txt").toPath(), lines, StandardCharsets.UTF_8);
    }

    public void loadBlocks(File folder) throws IOException {
        File file = new File(folder, "blocks.txt");
        if (!file.exists()) {
            return;
        }
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t", -1);
            Block b = getBlockAt(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2]));
            b.setType(Material.valueOf(f[3]));
            b.setData(Byte.parseByte(f[4]));
            if (f.length > 5) {
                Sign sign = (Sign) b.getState();
                for (int i = 0; i < 4; i++) {
                    sign.setLine(i, f[5 + i]);
                }
                sign.update();
            }
        }
    }

    private boolean storm;

    public boolean hasStorm() {
        return storm;
    }

    public void setStorm(boolean storm) {
        this.storm = storm;
    }
}
