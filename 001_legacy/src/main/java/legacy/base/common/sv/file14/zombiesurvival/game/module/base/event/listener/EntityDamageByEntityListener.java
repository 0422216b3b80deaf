package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

import sv.file14.zombiesurvival.Core;
import sv.file14.zombiesurvival.api.PlayerStatsEvent;

// The blows of a player of a game: only a standing player hurts, and only the zombies of their game (counted in
// their stats); teammates are not hurt. It is heard before EntityDamageListener, which leaves the blows cancelled here.
public class EntityDamageByEntityListener implements Listener {
	public Core core;

	public EntityDamageByEntityListener(Core core) {
		this.core = core;
	}

	@EventHandler(priority = EventPriority.LOW)
	public void onDamageByEntity(EntityDamageByEntityEvent event) {
		if (!(event.getDamager() instanceof Player) || !this.core.containsPlayer((Player) event.getDamager()))
			return;
		Player player = (Player) event.getDamager();
		ArenaContext session = this.core.getSessionByPlayer(player);
		if (session.getGamePlayer(player).status != PlayerRole.PLAYING || !session.hasEntity(event.getEntity())) {
			event.setCancelled(true);
			return;
		}
		PlayerRecord record = this.core.getProfile(player.getUniqueId());
		if (record != null)
			record.addDamage((int) event.getDamage());
		Bukkit.getPluginManager().callEvent(new PlayerStatsEvent(player));
	}
}
