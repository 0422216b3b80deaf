package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import sv.file14.zombiesurvival.Core;

public class ArenaMoveListener implements Listener {
    public Core core;

    public ArenaMoveListener(Core core) {
        this.core = core;
    }

    private static final String MESSAGE_KEY;

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        if (!this.core.containsPlayer(player)) {
            return;
        }
        ArenaContext arena = this.core.getSessionByPlayer(player);
        GamePlayer gamePlayer = arena.getGamePlayer(player);
        if (gamePlayer.status == PlayerRole.SURVIVOR) {

        double x = event.getFrom().getBlockX();
        double z = event.getFrom().getBlockZ();
        double toX = event.getTo().getBlockX();
        double toZ = event.getTo().getBlockZ();
            if ( x != toX || z != toZ ) {
                player.teleport(event.getFrom());
            }
            return;
        }
        if (gamePlayer.status == PlayerRole.SPECTATOR) {
            if (player.getWorld() != arena.arena.spawn.getWorld()){ return; }
            if (player.getLocation().distanceSquared(arena.arena.spawn) > 15000.0) {
                player.teleport(arena.arena.spawn);
            }
            return;
        }
        if ( !arena.blocks.contains(new Location(player.getWorld(), (double)event.getTo().getBlockX(), (double)event.getTo().getBlockY(), (double)event.getTo().getBlockZ())) ) {
            return;
        }
        player.teleport(new Location(
                player.getWorld(),
                event.getFrom().getX(),
                event.getFrom().getBlockY(),
                event.getFrom().getZ(),
                player.getLocation().getYaw(),
                player.getLocation().getPitch())
        );
        if ( this.core.getStringSetting(MESSAGE_KEY) == null ) return;
        if ( !this.core.getStringSetting(MESSAGE_KEY).isEmpty() ) {
            player.sendMessage( core.getStringSetting(MESSAGE_KEY) );
        }
    }

    static {
        char[] chars = "\r\u0000|\u0018ZZZB\u001c\u007f\u001aRZ\u0013\u0002\u0009`\u0008PX[".toCharArray();
        int index = 0;
        // XOR each char with a repeating 7-value key
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 111;
                    break;
                case 1:
                    key = 108;
                    break;
                case 2:
                    key = 19;
                    break;
                case 3:
                    key = 123;
                    break;
                case 4:
                    key = 49;
                    break;
                case 5:
                    key = 63;
                    break;
                default:
                    key = 62;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        } while (index < chars.length);
        MESSAGE_KEY = new String(chars).intern();
    }
}
