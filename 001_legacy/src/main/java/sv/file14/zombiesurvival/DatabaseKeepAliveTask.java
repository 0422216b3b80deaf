/*
 * Scheduled task that closes the database store's connection and reconnects right away, so each
 * run replaces the current connection with a new one.
 */
package sv.file14.zombiesurvival;

import org.bukkit.scheduler.BukkitRunnable;

class DatabaseKeepAliveTask extends BukkitRunnable {
    
    final Core core;
    
    DatabaseKeepAliveTask(final Core core) {
        super();
        this.core = core;
    }
    
    public void run() {
        this.core.databaseStore.closeConnection();
        this.core.databaseStore.connect();
    }
}
