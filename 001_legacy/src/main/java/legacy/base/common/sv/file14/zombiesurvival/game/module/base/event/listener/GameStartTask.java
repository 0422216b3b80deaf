/*
 * Runnable that, when run, looks up the holder's arena and has its broadcaster's context broadcast
 * that same broadcaster.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

class GameStartTask
implements Runnable {
    final ArenaHolder holder;

    GameStartTask(ArenaHolder arenaHolder) {
        this.holder = arenaHolder;
    }

    @Override
    public void run() {
        ArenaHolder.getArena(this.holder).broadcaster.context.broadcast(ArenaHolder.getArena(this.holder).broadcaster);
    }
}
