package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

import sv.file14.zombiesurvival.Core;

// As BlockPlaceListener: only builders break blocks in a game or in the lobby's world.
public class BlockBreakListener implements Listener {
	public Core core;

	public BlockBreakListener(Core core) {
		this.core = core;
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		Player player = event.getPlayer();
		if (!player.hasPermission("zombiesurvival.build")
				&& (this.core.containsPlayer(player) || this.core.lobbySpawn.getWorld().equals(player.getWorld())))
			event.setCancelled(true);
	}
}
