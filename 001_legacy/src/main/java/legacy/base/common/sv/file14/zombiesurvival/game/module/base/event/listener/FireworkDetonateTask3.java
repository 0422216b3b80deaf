package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Firework;
import org.bukkit.scheduler.BukkitRunnable;

class FireworkDetonateTask3 extends BukkitRunnable {
  final ArrivalEffectsTask outer;
  private final Firework firework;

  FireworkDetonateTask3(ArrivalEffectsTask effectsTask, Firework firework) {
    this.outer = effectsTask;
    this.firework = firework;
  }

  public void run() {
    this.firework.detonate();
  }
}
