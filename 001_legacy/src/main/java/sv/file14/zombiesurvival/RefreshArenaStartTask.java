package sv.file14.zombiesurvival;

import org.bukkit.scheduler.BukkitRunnable;

class RefreshArenaStartTask extends BukkitRunnable {
    
    final LoadArenaDataTask owner;
    
    RefreshArenaStartTask(final LoadArenaDataTask owner) {
        super();
        this.owner = owner;
    }
    
    public void run() {
        this.owner.core.instance.dataStore.refresh();
        this.owner.core.instance.dataStore.createHolograms();
    }
}
