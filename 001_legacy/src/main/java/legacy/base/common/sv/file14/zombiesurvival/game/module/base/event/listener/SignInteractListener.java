package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

import sv.file14.zombiesurvival.Core;

// A player's clicks on blocks: while an admin sets up a sign (SignRegistry), the clicked signs and a door's iron fences.
// The clicks of players in a game are the work of "Zombie Survival II" and "III".
public class SignInteractListener implements Listener {
	public static int flag;
	public Core core;

	public SignInteractListener(Core core) {
		this.core = core;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		Block block = event.getClickedBlock();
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
}
