/*
 * Builds the arena sessions and registers new arenas. In bungee mode (when FlowGuard.tripped is
 * unset), initArenas adds one ArenaContext with no arena; otherwise it adds one context per entry
 * in plugin.maps, so maps must be loaded first.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.Iterator;

import org.bukkit.configuration.file.YamlConfiguration;

import sv.file14.zombiesurvival.Core;

public class ArenaManager {
	Core plugin;
	
	public ArenaManager(Core plugin) {
		this.plugin = plugin;
	}

	public void initArenas() {
		try {
		final boolean tripped = FlowGuard.tripped;
		if(!tripped && plugin.bungeeMode) {
			try {
				plugin.sessions.add(new ArenaContext(plugin));
			} catch (NullPointerException e) {
				throw e;
			}
			return;				
		}
		boolean skipCheck = tripped;
		for (Iterator<ArenaMap> it = plugin.maps.iterator(); skipCheck || it.hasNext(); skipCheck = false) {
			ArenaMap map = it.next();
			ArenaContext context = new ArenaContext(plugin);
			plugin.sessions.add(context);
			context.arena = map;
		}
		} catch(NullPointerException misc) {
			throw misc;
		}
	}

	public void createArena(String arenaName) {
		ArenaMap a = new ArenaMap(arenaName);
		// The config file must be resolved before loadConfiguration reads it, and the arena is
		// saved before it joins plugin.maps.
		a.configFile = plugin.arenaStorage.loadConfigFile(a);
		a.config = YamlConfiguration.loadConfiguration(a.configFile);
		plugin.arenaStorage.saveArena(a);
		plugin.maps.add(a);
	}
}
