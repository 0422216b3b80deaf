package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

import sv.file14.zombiesurvival.Core;
import sv.file14.zombiesurvival.api.PlayerStatsEvent;

// A standing player right-clicks a downed teammate: the teammate is revived.
public class InteractEntityListener implements Listener {
	public Core core;

	public InteractEntityListener(Core core) {
		this.core = core;
	}

	@EventHandler
	public void onInteractEntity(PlayerInteractEntityEvent event) {
		Player player = event.getPlayer();
		if (!(event.getRightClicked() instanceof Player) || !this.core.containsPlayer(player))
			return;
		ArenaContext session = this.core.getSessionByPlayer(player);
		GamePlayer downed = session.getGamePlayer((Player) event.getRightClicked());
		if (downed == null || downed.status != PlayerRole.SURVIVOR || session.getGamePlayer(player).status != PlayerRole.PLAYING)
			return;
		downed.status = PlayerRole.PLAYING;
		downed.downedAt = null;
		PlayerRecord record = this.core.getProfile(player.getUniqueId());
		if (record != null)
			record.addRevives(1);
		Bukkit.getPluginManager().callEvent(new PlayerStatsEvent(player));
		session.tell(this.core.getStringSetting("revived-message").replace("%player%", player.getName()).replace("%downed%", downed.getPlayer().getName()));
		session.countPlayers();
	}
}
