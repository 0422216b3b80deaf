package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.EntityEffect;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

import sv.file14.zombiesurvival.Core;

public class EntityDeathListener implements Listener {
    public Core core;
    private static final String customNameKey;

    static {
        final char[] chars = "\u0012\u0004\u001e/\u0001".toCharArray();
        int index = 0;
        do {
            final int key;
            switch (index % 7) {
                case 0: {
                    key = 116;
                    break;
                }
                case 1: {
                    key = 104;
                    break;
                }
                case 2: {
                    key = 119;
                    break;
                }
                case 3: {
                    key = 65;
                    break;
                }
                case 4: {
                    key = 117;
                    break;
                }
                case 5: {
                    key = 27;
                    break;
                }
                default: {
                    key = 43;
                    break;
                }
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        } while (index < chars.length);
        customNameKey = new String(chars).intern();
    }
    
    public EntityDeathListener(final Core core) {
        this.core = core;
    }
    
    @EventHandler
    public void onEntityDeath(final EntityDeathEvent entityDeathEvent) {
        final int guard = EntityDamageListener.guard;
        final LivingEntity entity = entityDeathEvent.getEntity();
        try {
            if (guard == 0 && !this.core.containsEntity(entity)) {
                return;
            }
        }
        catch (NullPointerException ex) {
            throw ex;
        }
        final ArenaContext sessionByEntity = this.core.getSessionByEntity(entity);
        final SpawnedZombie zombie = sessionByEntity.getZombie(entity);
        if (guard == 0 && sessionByEntity.hasPlayer(entityDeathEvent.getEntity().getKiller())) {
            final GamePlayer gamePlayer = sessionByEntity.getGamePlayer(entityDeathEvent.getEntity().getKiller());
            zombie.getEntity().playEffect(EntityEffect.DEATH);
            sessionByEntity.spawns.onKill(gamePlayer, zombie);
            sessionByEntity.playKillEffect(zombie.getEntity().getLocation());
            // On every fifth kill, while every player of the game stands, a flint item is dropped
            if (sessionByEntity.stats.kills % 5 == 0
                    && sessionByEntity.players.size() - sessionByEntity.standing == 0) {
                final Item dropItem = zombie.getEntity().getWorld().dropItem(zombie.getEntity().getLocation().add(0.0, 1.0, 0.0), new ItemStack(Material.FLINT));
                final String str = sessionByEntity.customNames.get(EntityDeathListener.customNameKey);
                try {
                    if (str != null && !sessionByEntity.customNames.get(EntityDeathListener.customNameKey).isEmpty()) {
                        dropItem.setCustomName(sessionByEntity.customNames.get(EntityDeathListener.customNameKey));
                        dropItem.setCustomNameVisible(true);
                    }
                }
                catch (NullPointerException ex) {
                    throw ex;
                }
                sessionByEntity.dropPerks.put(dropItem, Perk.FLINT);
            }
        }
        else {
            sessionByEntity.spawns.remove(zombie);
        }
        entityDeathEvent.getDrops().clear();
        entityDeathEvent.setDroppedExp(0);
    }
}
