package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Bukkit;

public class SpawnScheduler {
    ArenaContext game;
    public int taskId;

    public SpawnScheduler(ArenaContext arena) {
        this.game = arena;
    }

    public void scheduleSpawns(ArenaContext arena) {
        boolean bl = ArenaContext.flag;
        SpawnScheduler spawnScheduler = this;
        if (!bl) {
            if (spawnScheduler.taskId != 0) {
                return;
            }
            spawnScheduler = this;
        }
        spawnScheduler.taskId = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(arena.core, new SoundBroadcaster(this, arena), 0L, 2800L);
    }
}
