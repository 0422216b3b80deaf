package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;

// Shows a joining player their own stats; holograms are the work of "Zombie Survival IV".
class HologramShower implements Runnable {
	final HologramManager manager;
	final Player player;

	HologramShower(HologramManager manager, Player player) {
		this.manager = manager;
		this.player = player;
	}

	public void run() {
		throw new UnsupportedOperationException("holograms: Zombie Survival IV");
	}
}
