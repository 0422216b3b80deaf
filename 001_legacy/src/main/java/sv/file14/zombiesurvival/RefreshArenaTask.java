/*
 * Performs the same refresh-then-create hologram sequence, reaching the core through its owning
 * HologramRefreshTask.
 */
package sv.file14.zombiesurvival;

import org.bukkit.scheduler.BukkitRunnable;

class RefreshArenaTask extends BukkitRunnable {
    
    final HologramRefreshTask owner;
    
    RefreshArenaTask(final HologramRefreshTask owner) {
        super();
        this.owner = owner;
    }
    
    public void run() {
        this.owner.core.instance.hologramManager.refresh();
        this.owner.core.instance.hologramManager.createHolograms();
    }
}
