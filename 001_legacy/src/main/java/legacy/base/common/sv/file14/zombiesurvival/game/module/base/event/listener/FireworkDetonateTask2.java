package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Firework;
import org.bukkit.scheduler.BukkitRunnable;

class FireworkDetonateTask2 extends BukkitRunnable
{
    final TeleportBackTask owner;
    private final Firework firework;
    
    FireworkDetonateTask2(final TeleportBackTask owner, final Firework firework) {
        this.owner = owner;
        this.firework = firework;
    }
    
    public void run() {
        this.firework.detonate();
    }
}
