package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

import sv.file14.zombiesurvival.Core;

// The damage a player of a game takes: none outside the waves (a fall into the void in the lobby puts them back
// there), none to the downed and the dead; a blow that would kill a standing player puts them down instead.
public class EntityDamageListener implements Listener {
	public static int guard;
	public Core core;

	public EntityDamageListener(Core core) {
		this.core = core;
	}

	@EventHandler(ignoreCancelled = true)
	public void onDamage(EntityDamageEvent event) {
		if (!(event.getEntity() instanceof Player) || !this.core.containsPlayer((Player) event.getEntity()))
			return;
		Player player = (Player) event.getEntity();
		ArenaContext session = this.core.getSessionByPlayer(player);
		GamePlayer gamePlayer = session.getGamePlayer(player);
		if (session.phase != GamePhase.IN_GAME || gamePlayer.status != PlayerRole.PLAYING) {
			event.setCancelled(true);
			if (event.getCause() == DamageCause.VOID && session.phase == GamePhase.WAITING && session.arena != null)
				new TeleportPlayerTask(this, player, session).runTask(this.core);
			return;
		}
		if (player.getHealth() - event.getDamage() > 0.0)
			return;
		event.setCancelled(true);
		gamePlayer.status = PlayerRole.SURVIVOR;
		gamePlayer.downedAt = (long) session.timer;
		player.setHealth(player.getMaxHealth());
		TitleSender.send(player, this.core.getStringSetting("downed-title"));
		session.tell(this.core.getStringSetting("downed-message").replace("%player%", player.getName()).replace("%time%", "" + ArenaContext.DOWN_TIME));
		session.countPlayers();
	}
}
