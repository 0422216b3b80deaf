/*
 * Pairs a spawned entity with the ZombieKind that produced it and its Citizens NPC handle. The
 * constructor sets all three fields, and afterwards they are only read.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import net.citizensnpcs.api.npc.NPC;

import org.bukkit.entity.Entity;

public class SpawnedZombie {
    private ZombieKind spawner;
    private Entity entity;
    private NPC npc;

    public SpawnedZombie(Entity entity, ZombieKind spawner, NPC npc){
        this.entity = entity;
        this.spawner = spawner;
        this.npc = npc;
    }

    public ZombieKind getSpawner() {
        return spawner;
    }

    public Entity getEntity() {
        return entity;
    }

    public NPC getNpc() {
        return npc;
    }
}
