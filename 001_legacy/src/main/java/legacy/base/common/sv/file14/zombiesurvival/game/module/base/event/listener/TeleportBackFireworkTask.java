/*
 * Runs as a Bukkit task that detonates one firework when the scheduler fires it.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Firework;
import org.bukkit.scheduler.BukkitRunnable;

class TeleportBackFireworkTask extends BukkitRunnable
{
    final TeleportBackTask owner;
    private final Firework firework;
    
    TeleportBackFireworkTask(final TeleportBackTask owner, final Firework firework) {
        this.owner = owner;
        this.firework = firework;
    }
    
    public void run() {
        // Explodes the firework at the earliest opportunity instead of after its normal flight.
        this.firework.detonate();
    }
}
