package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;

// An arena map as set up by an admin and kept in its own file.
public class ArenaMap {
	public String name;
	public File configFile;
	public FileConfiguration config;
	public Location spawn;
	public Location lobbyLocation;
	public List<SpawnRegion> regions = new ArrayList<SpawnRegion>();
	public List arenaSigns = new ArrayList();

	public ArenaMap(String name) {
		this.name = name;
	}
}
