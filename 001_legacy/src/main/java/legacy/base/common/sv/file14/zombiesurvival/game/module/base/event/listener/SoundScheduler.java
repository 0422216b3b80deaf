/*
 * Schedules a repeating SoundBroadcaster task for an arena and stores its id in taskId; a nonzero
 * taskId blocks rescheduling unless ArenaContext.flag is set.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Bukkit;

public class SoundScheduler {
    ArenaContext game;
    public int taskId;

    public SoundScheduler(ArenaContext arena) {
        this.game = arena;
    }

    public void scheduleSounds(ArenaContext arena) {
        boolean bl = ArenaContext.flag;
        SoundScheduler spawnScheduler = this;
        if (!bl) {
            if (spawnScheduler.taskId != 0) {
                return;
            }
            spawnScheduler = this;
        }
        // Runs immediately, then every 2800 server ticks.
        spawnScheduler.taskId = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(arena.core, new SoundBroadcaster(this, arena), 0L, 2800L);
    }
}
