package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.ArrayList;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

import sv.file14.zombiesurvival.Core;

// A player's clicks on blocks: while an admin sets up a sign (SignRegistry), the clicked signs and a door's iron fences;
// else a click on a join sign joins its game. The clicks of players in a game are the work of "Zombie Survival III".
// And where players respawn: in their game, or at the lobby.
public class SignInteractListener implements Listener {
	public static int flag;
	public Core core;

	public SignInteractListener(Core core) {
		this.core = core;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		Block block = event.getClickedBlock();
		if (block != null && !this.core.menuManager.isEditing(event.getPlayer()) && this.core.hologramManager != null
				&& this.core.hologramManager.signs.containsKey(block.getLocation()))
			((SpawnPoint) this.core.hologramManager.signs.get(block.getLocation())).getArena().setJoined(event.getPlayer(), true);
		if (block == null || !this.core.menuManager.isEditing(event.getPlayer()))
			return;
		ArenaSign state = (ArenaSign) this.core.menuManager.playerStates.get(event.getPlayer());
		event.setCancelled(true);
		if (block.getType() == Material.WALL_SIGN || block.getType() == Material.SIGN_POST) {
			this.core.menuManager.handleSignClick(event.getPlayer(), state, (Sign) block.getState());
		} else if (block.getType() == Material.IRON_FENCE && state.owner == SignType.DOOR && state.sign != null && state.otherSign == null) {
			if (state.items == null)
				state.items = new ArrayList();
			SignRegistry.connectFences(state, block.getLocation());
			event.getPlayer().sendMessage(state.items.size() + " iron fences of the door selected; click another fence, or the door's second sign.");
		}
	}

	@EventHandler
	public void onRespawn(PlayerRespawnEvent event) {
		Player player = event.getPlayer();
		if (this.core.containsPlayer(player)) {
			ArenaContext session = this.core.getSessionByPlayer(player);
			if (session.getGamePlayer(player).status == PlayerRole.SPECTATOR)
				player.setGameMode(GameMode.SPECTATOR);
			new RespawnTeleportTask(this, player, session).runTaskLater(this.core, 1L);
		} else if (this.core.lobbySpawn != null) {
			new TeleportResetTask(this, player).runTaskLater(this.core, 1L);
		}
	}
}
