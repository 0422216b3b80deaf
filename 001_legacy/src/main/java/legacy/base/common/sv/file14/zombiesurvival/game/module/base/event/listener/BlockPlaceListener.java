package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

import sv.file14.zombiesurvival.Core;

public class BlockPlaceListener implements Listener {
    public Core core;
    private static final String permission;

    static {
        final char[] chars = "@\u001bIeR`AO\u0006RnMd^\u0014\u0016QnWa".toCharArray();
        int index = 0;
        do {
            final int key;
            switch (index % 7) {
                case 0: {
                    key = 58;
                    break;
                }
                case 1: {
                    key = 116;
                    break;
                }
                case 2: {
                    key = 36;
                    break;
                }
                case 3: {
                    key = 7;
                    break;
                }
                case 4: {
                    key = 59;
                    break;
                }
                case 5: {
                    key = 5;
                    break;
                }
                default: {
                    key = 50;
                    break;
                }
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        } while (index < chars.length);
        permission = new String(chars).intern();
    }
    
    public BlockPlaceListener(final Core core) {
        this.core = core;
    }
    
    @EventHandler
    public void onBlockPlace(final BlockPlaceEvent blockPlaceEvent) {
        final Player player = blockPlaceEvent.getPlayer();
        final int guard = EntityDamageListener.guard;
        boolean cancel;
        try {
            cancel = player.hasPermission(BlockPlaceListener.permission);
            if (guard == 0) {
                if (cancel) {
                    return;
                }
                cancel = this.core.containsPlayer(player);
                if (cancel) {
                    blockPlaceEvent.setCancelled(true);
                    return;
                }
                cancel = this.core.lobbySpawn.getWorld().equals(player.getWorld());
            }
        }
        catch (NullPointerException ex) {
            throw ex;
        }
        if (cancel) {
            blockPlaceEvent.setCancelled(true);
        }
    }
}
