package sv.file14.zombiesurvival;

class CoreUpdateTask implements Runnable {
    
    final Core core;
    
    CoreUpdateTask(final Core core) {
        super();
        this.core = core;
    }
    
    @Override
    public void run() {
        this.core.hologramManager.loadSigns();
        this.core.hologramManager.updateSigns();
    }
}
