/*
 * Runnable that reloads the sign manager's signs and then updates them, so each update works on
 * the freshly loaded set.
 */
package sv.file14.zombiesurvival;

class CoreUpdateTask implements Runnable {
    
    final Core core;
    
    CoreUpdateTask(final Core core) {
        super();
        this.core = core;
    }
    
    @Override
    public void run() {
        this.core.signManager.loadSigns();
        this.core.signManager.updateSigns();
    }
}
