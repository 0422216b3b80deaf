package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

import sv.file14.zombiesurvival.Core;

// The plug-in's files: its settings (config.yml), the join signs (signs.yml) and one file a map (arenas/).
public class ArenaStorage {
	Core core;
	File arenasFolder;

	public ArenaStorage(Core core) {
		this.core = core;
		this.arenasFolder = new File(core.getDataFolder(), "arenas");
	}

	// Reads config.yml into the settings by kind, and the join signs' file.
	public void setupConfig() {
		this.core.saveDefaultConfig();
		this.core.configFile = new File(this.core.getDataFolder(), "config.yml");
		this.core.config = this.core.getConfig();
		for (Iterator it = this.core.config.getKeys(true).iterator(); it.hasNext();) {
			String key = (String) it.next();
			Object value = this.core.config.get(key);
			if (value instanceof String)
				this.core.stringSettings.put(key, ChatColor.translateAlternateColorCodes('&', (String) value));
			else if (value instanceof Integer)
				this.core.intSettings.put(key, value);
			else if (value instanceof Double)
				this.core.doubleSettings.put(key, value);
			else if (value instanceof Boolean)
				this.core.boolSettings.put(key, value);
			else if (value instanceof List)
				this.core.listSettings.put(key, value);
		}
		this.core.signsFile = new File(this.core.getDataFolder(), "signs.yml");
		this.core.signsConfig = YamlConfiguration.loadConfiguration(this.core.signsFile);
	}

	// The data files are made on first use: the folder of the maps' files here, the join signs' file on the first sign.
	public void loadDataFile() {
		this.arenasFolder.mkdirs();
	}

	public void loadArenas() {
		this.core.maps = new ArrayList();
		File[] files = this.arenasFolder.listFiles();
		if (files == null)
			return;
		java.util.Arrays.sort(files);
		for (int i = 0; i < files.length; i++) {
			if (!files[i].getName().endsWith(".yml"))
				continue;
			ArenaMap map = new ArenaMap(files[i].getName().substring(0, files[i].getName().length() - 4));
			map.configFile = files[i];
			map.config = YamlConfiguration.loadConfiguration(files[i]);
			this.core.maps.add(map);
			this.core.voteCounter.register(map.name);
		}
	}

	public File loadConfigFile(ArenaMap map) {
		return new File(this.arenasFolder, map.name + ".yml");
	}

	public void saveArena(ArenaMap map) {
		resetMap(map);
		updateMap(map);
	}

	// Forgets what the map's file holds, before updateMap writes it anew.
	public void resetMap(ArenaMap map) {
		for (Iterator it = map.config.getKeys(false).iterator(); it.hasNext();)
			map.config.set((String) it.next(), null);
	}

	// Writes the map's places, spawn regions and signs (those whose setup is done) to its file.
	public void updateMap(ArenaMap map) {
		FileConfiguration conf = map.config;
		conf.set("name", map.name);
		conf.set("spawn", serializeLocation(map.spawn));
		conf.set("lobby", serializeLocation(map.lobbyLocation));
		for (Iterator it = map.regions.iterator(); it.hasNext();) {
			SpawnRegion region = (SpawnRegion) it.next();
			conf.set("regions." + region.name + ".enabled", region.enabled);
			conf.set("regions." + region.name + ".spawns", serializeAll(region.locations));
		}
		int n = 0;
		for (Iterator it = map.arenaSigns.iterator(); it.hasNext();) {
			ArenaSign s = (ArenaSign) it.next();
			if (s.location == null || this.core.signRegistry.playerStates.containsValue(s))
				continue;
			String path = "signs." + n++ + ".";
			conf.set(path + "kind", s.kind.name());
			conf.set(path + "sign", serializeLocation(s.location));
			conf.set(path + "price", s.price);
			conf.set(path + "flag", s.enabled);
			conf.set(path + "other", serializeLocation(s.otherLocation));
			if (s.firstRegion != null) {
				conf.set(path + "first", s.firstRegion.name);
				conf.set(path + "second", s.secondRegion.name);
			}
			if (s.fences != null)
				conf.set(path + "fences", serializeAll(s.fences));
			if (s.effect != null)
				conf.set(path + "effect", s.effect.name());
			if (s.stack != null) {
				conf.set(path + "item", s.stack.getType().name());
				conf.set(path + "amount", s.stack.getAmount());
			}
		}
		try {
			conf.save(map.configFile);
		} catch (IOException e) {
			this.core.getLogger().severe("Could not save " + map.configFile + ": " + e.getMessage());
		}
	}

	// Reads the map's places, spawn regions and signs from its file; their worlds must be loaded.
	public void loadMap(ArenaMap map) {
		FileConfiguration conf = map.config;
		map.spawn = parseLocation(conf.getString("spawn"));
		map.lobbyLocation = parseLocation(conf.getString("lobby"));
		map.regions.clear();
		map.arenaSigns.clear();
		ConfigurationSection regions = conf.getConfigurationSection("regions");
		if (regions != null) {
			for (Iterator it = regions.getKeys(false).iterator(); it.hasNext();) {
				String name = (String) it.next();
				SpawnRegion region = new SpawnRegion(name);
				region.enabled = regions.getBoolean(name + ".enabled");
				region.locations.addAll(parseAll(regions.getStringList(name + ".spawns")));
				map.regions.add(region);
			}
		}
		ConfigurationSection signs = conf.getConfigurationSection("signs");
		if (signs == null)
			return;
		for (Iterator it = signs.getKeys(false).iterator(); it.hasNext();) {
			ConfigurationSection c = signs.getConfigurationSection((String) it.next());
			ArenaSign s = new ArenaSign(SignType.valueOf(c.getString("kind")));
			s.location = parseLocation(c.getString("sign"));
			s.sign = signAt(s.location);
			s.price = c.getInt("price");
			s.enabled = c.getBoolean("flag");
			s.inUse = false;
			s.otherLocation = parseLocation(c.getString("other"));
			if (s.kind == SignType.DOOR) {
				s.otherSign = signAt(s.otherLocation);
				s.firstRegion = region(map, c.getString("first"));
				s.secondRegion = region(map, c.getString("second"));
				s.fences = parseAll(c.getStringList("fences"));
			} else if (s.kind == SignType.CHEST && s.location != null) {
				s.chest = this.core.signRegistry.findDoubleChest(s.location);
			} else if (s.kind == SignType.EFFECT) {
				s.effect = EffectKind.valueOf(c.getString("effect"));
				s.detail = s.effect.name();
			} else if (s.kind == SignType.ITEM) {
				s.stack = new ItemStack(Material.valueOf(c.getString("item")), c.getInt("amount", 1));
			}
			map.arenaSigns.add(s);
		}
	}

	// "world,x,y,z,yaw,pitch"
	public Location parseLocation(String string) {
		if (string == null || string.isEmpty())
			return null;
		String[] p = string.split(",");
		Location location = new Location(Bukkit.getWorld(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]), Double.parseDouble(p[3]));
		if (p.length > 5) {
			location.setYaw(Float.parseFloat(p[4]));
			location.setPitch(Float.parseFloat(p[5]));
		}
		return location;
	}

	public String serializeLocation(Location location) {
		if (location == null)
			return null;
		return location.getWorld().getName() + "," + location.getX() + "," + location.getY() + "," + location.getZ() + "," + location.getYaw() + "," + location.getPitch();
	}

	List serializeAll(List locations) {
		List list = new ArrayList();
		for (Iterator it = locations.iterator(); it.hasNext();)
			list.add(serializeLocation((Location) it.next()));
		return list;
	}

	List parseAll(List strings) {
		List list = new ArrayList();
		for (Iterator it = strings.iterator(); it.hasNext();)
			list.add(parseLocation((String) it.next()));
		return list;
	}

	Sign signAt(Location location) {
		if (location == null)
			return null;
		Block block = location.getBlock();
		return block.getType() == Material.WALL_SIGN || block.getType() == Material.SIGN_POST ? (Sign) block.getState() : null;
	}

	SpawnRegion region(ArenaMap map, String name) {
		for (Iterator it = map.regions.iterator(); it.hasNext();) {
			SpawnRegion region = (SpawnRegion) it.next();
			if (region.name.equalsIgnoreCase(name))
				return region;
		}
		return null;
	}
}
