package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import net.citizensnpcs.api.ai.NavigatorParameters;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

class NpcSpawnTask
implements Runnable {
    final NpcTargetManager spawner;
    private static final String[] encodedNames;

    NpcSpawnTask(NpcTargetManager npcTargetManager) {
        this.spawner = npcTargetManager;
    }

    @Override
    public void run() {
        boolean bl = ArenaContext.flag;
        ArenaStats stats = this.spawner.arena.stats;
        for (SpawnRegion spawnRegion : this.spawner.arena.arena.regions) {
            if (!bl) {
                if (!spawnRegion.enabled) continue;
            }
            for (Location spawn : spawnRegion.locations) {
                Location location = spawn.clone();
                if (this.spawner.arena.core.getBoolSetting(encodedNames[2]) != null) {
                    boolean bl2 = this.spawner.arena.core.getBoolSetting(encodedNames[2]);
                    if (!bl && bl2) {
                        // move already spawned mobs that are far from every player to this spawn point
                        for (SpawnedZombie zombie : stats.zombies) {
                            boolean bl3 = this.spawner.isFarFromPlayers(zombie);
                            if (!bl) {
                                if (!bl3) continue;
                            }
                            boolean bl4 = this.spawner.isPlayerNear(location);
                            if (!bl) {
                                if (!bl4) continue;
                            }
                            zombie.getEntity().teleport(location);
                        }
                    }
                }
                if (stats.alive >= stats.maxAlive) continue;
                if (stats.waveSize <= stats.waveKilled + stats.alive) continue;
                boolean bl5 = this.spawner.isPlayerNear(location);
                if (!bl) {
                    if (!bl5) continue;
                }
                NPC npc;
                ZombieKind mobType = this.spawner.randomKind();
                if (mobType == ZombieKind.WOLF) {
                    npc = this.spawner.npcRegistry.createNPC(EntityType.WOLF, encodedNames[1]);
                    npc.spawn(location);
                    NavigatorParameters navigatorParameters = npc.getNavigator().getDefaultParameters();
                    navigatorParameters.updatePathRate(10);
                    navigatorParameters.range(150.0f);
                    navigatorParameters.stuckAction(null);
                    npc.setProtected(false);
                    if (this.spawner.hasActivePlayer() && this.spawner.findTarget(npc) != null) {
                        Entity entity = this.spawner.findTarget(npc);
                        if (entity != null) {
                            npc.getNavigator().setTarget(entity, true);
                        }
                    }
                    location.getWorld().strikeLightningEffect(location);
                    location.getWorld().createExplosion(location.add(0.0, 1.0, 0.0), 0.0f);
                } else {
                    npc = this.spawner.npcRegistry.createNPC(EntityType.ZOMBIE, encodedNames[0]);
                    npc.spawn(location);
                    NavigatorParameters navigatorParameters = npc.getNavigator().getDefaultParameters();
                    navigatorParameters.updatePathRate(10);
                    navigatorParameters.range(150.0f);
                    navigatorParameters.stuckAction(null);
                    npc.setProtected(false);
                    if (this.spawner.hasActivePlayer() && this.spawner.findTarget(npc) != null) {
                        Entity entity = this.spawner.findTarget(npc);
                        if (entity != null) {
                            npc.getNavigator().setTarget(entity, true);
                        }
                    }
                }
                LivingEntity livingEntity = this.spawner.applyKindEffects((LivingEntity)npc.getEntity(), mobType, stats.kills);
                SpawnedZombie zombie = new SpawnedZombie(livingEntity, mobType, npc);
                stats.zombies.add(zombie);
                ++stats.alive;
            }
        }
    }

    static {
        String[] stringArray = new String[3];
        int n = 0;
        String string = "*`\u001c2;w)\u000b!088z5\u001d\u00090d\u0006;=w)\u0016e\u0017\u0002n\u00075<}/Ul\u0005!05(\u0017,\u001a;4a9\nr";
        int n2 = "*`\u001c2;w)\u000b!088z5\u001d\u00090d\u0006;=w)\u0016e\u0017\u0002n\u00075<}/Ul\u0005!05(\u0017,\u001a;4a9\nr".length();
        char n3 = 15;
        int n4 = -1;
        // segments are XOR-encoded with a 7-byte repeating key; each segment's length precedes it
        while (true) {
            n4++;
            char[] cArray = string.substring(n4, n4 + n3).toCharArray();
            int position = 0;
            do {
                int key;
                switch (position % 7) {
                    case 0:
                        key = 120;
                        break;
                    case 1:
                        key = 1;
                        break;
                    case 2:
                        key = 106;
                        break;
                    case 3:
                        key = 87;
                        break;
                    case 4:
                        key = 85;
                        break;
                    case 5:
                        key = 24;
                        break;
                    default:
                        key = 92;
                        break;
                }
                cArray[position] = (char)(cArray[position] ^ key);
                position++;
            } while (position < cArray.length);
            stringArray[n++] = new String(cArray).intern();
            if ((n4 += n3) < n2) {
                n3 = string.charAt(n4);
                continue;
            }
            break;
        }
        encodedNames = stringArray;
    }
}
