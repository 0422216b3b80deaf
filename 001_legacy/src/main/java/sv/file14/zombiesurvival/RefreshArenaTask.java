package sv.file14.zombiesurvival;

import org.bukkit.scheduler.BukkitRunnable;

class RefreshArenaTask extends BukkitRunnable {
    
    final ArenaLoadTask owner;
    
    RefreshArenaTask(final ArenaLoadTask owner) {
        super();
        this.owner = owner;
    }
    
    public void run() {
        this.owner.core.instance.dataStore.refresh();
        this.owner.core.instance.dataStore.createHolograms();
    }
}
