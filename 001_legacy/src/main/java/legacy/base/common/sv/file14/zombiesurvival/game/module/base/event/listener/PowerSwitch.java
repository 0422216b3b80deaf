package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Bukkit;

// The power switch of a game: a click turns it on, and a second later (PowerOnTask) the signs that need power.
public class PowerSwitch {
	ArenaContext controller;

	public PowerSwitch(ArenaContext controller) {
		this.controller = controller;
	}

	public void switchOn(ArenaSign sign, GamePlayer member) {
		if (!sign.enabled)
			return;
		sign.enabled = false;
		Bukkit.getScheduler().scheduleSyncDelayedTask(this.controller.core, new PowerOnTask(this, sign, member), 20L);
	}
}
