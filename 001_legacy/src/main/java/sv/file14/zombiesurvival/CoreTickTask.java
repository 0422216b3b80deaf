package sv.file14.zombiesurvival;

import org.bukkit.scheduler.BukkitRunnable;

class CoreTickTask extends BukkitRunnable {
    
    final Core core;
    
    CoreTickTask(final Core core) {
        super();
        this.core = core;
    }
    
    public void run() {
        this.core.spawnHandler.closeConnection();
        this.core.spawnHandler.saveAsync();
    }
}
