package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import sv.file14.zombiesurvival.Core;

// A player of a game who dies (not revived in time) drops nothing and watches the rest of the game.
public class PlayerDeathListener implements Listener {
	public Core core;

	public PlayerDeathListener(Core core) {
		this.core = core;
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		Player player = event.getEntity();
		if (!this.core.containsPlayer(player))
			return;
		ArenaContext session = this.core.getSessionByPlayer(player);
		event.getDrops().clear();
		event.setDeathMessage(null);
		session.getGamePlayer(player).status = PlayerRole.SPECTATOR;
		session.tell(this.core.getStringSetting("died-message").replace("%player%", player.getName()));
		session.countPlayers();
	}
}
