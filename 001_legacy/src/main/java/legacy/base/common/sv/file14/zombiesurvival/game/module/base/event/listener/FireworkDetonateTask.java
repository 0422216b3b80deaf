/*
 * Detonates the given firework when run; ArrivalEffectsTask schedules one of these two ticks after
 * spawning each of its arrival fireworks.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Firework;
import org.bukkit.scheduler.BukkitRunnable;

class FireworkDetonateTask extends BukkitRunnable {
	final ArrivalEffectsTask outer;
	private final Firework firework;

	FireworkDetonateTask(ArrivalEffectsTask outer, Firework firework) {
		this.outer = outer;
		this.firework = firework;
	}

	public void run() {
		this.firework.detonate();
	}
}
