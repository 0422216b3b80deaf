package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import sv.file14.zombiesurvival.Core;

public class PlayerJoinListener implements Listener {
	public Core core;

	public PlayerJoinListener(Core core) {
		this.core = core;
	}

	// A first join makes the player's row; their stats are loaded into the profiles and shown on their hologram.
	// In bungee mode the player joins the server's one game.
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		if (this.core.databaseStore != null && this.core.databaseStore.isConnected())
			Bukkit.getScheduler().runTaskAsynchronously(this.core, new PlayerInsertTask(this.core.arenaDatabase, event.getPlayer()));
		if (this.core.hologramManager != null)
			this.core.hologramManager.showLater(event.getPlayer());
		if (this.core.bungeeMode && this.core.playMode)
			this.core.sessions.get(0).setJoined(event.getPlayer(), true);
	}
}
