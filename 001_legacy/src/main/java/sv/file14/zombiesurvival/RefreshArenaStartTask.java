/*
 * Run through runTask by a hologram load task, so the refresh and then creation of holograms
 * happen on the server thread after the leaderboard lists are stored.
 */
package sv.file14.zombiesurvival;

import org.bukkit.scheduler.BukkitRunnable;

class RefreshArenaStartTask extends BukkitRunnable {
    
    final HologramLoadTask owner;
    
    RefreshArenaStartTask(final HologramLoadTask owner) {
        super();
        this.owner = owner;
    }
    
    public void run() {
        this.owner.core.instance.hologramManager.refresh();
        this.owner.core.instance.hologramManager.createHolograms();
    }
}
