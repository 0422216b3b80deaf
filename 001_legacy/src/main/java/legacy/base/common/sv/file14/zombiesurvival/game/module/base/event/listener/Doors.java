package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;

public class Doors {

    ArenaContext arena;

    public Doors(ArenaContext a) {
        this.arena = a;
    }
    private static final String[] messageKeys;
    static {
        // Decodes length-prefixed, XOR-masked chunks from two packed blocks
        String[] strs = new String[7];
        int count = 0;
        String data = "\u0003'QxqhR\u0015+Vk/}\n\u0014'Kd85W\u000e<]b\u0013\u0003'QxqwW\u0002&[nquB\u0014;_m9\u001a\u0003'QxqhR\u0015+Vk/}\n\u0014'Kd85Q\u0008$Kg9\u0013\u0003'QxqhR\u0015+Vk/}\n\u0014'Kd8\u0008B8Rk%}UB";
        int len = data.length();
        int chunkSize = 25;
        int pos = -1;
        boolean secondBlock = false;
        while (true) {
            pos++;
            char[] attribute = data.substring(pos, pos + chunkSize).toCharArray();
            int i3 = 0;
            do {
                int xorMask;
                switch (i3 % 7) {
                    case 0:
                        xorMask = 0x67;
                        break;
                    case 1:
                        xorMask = 0x48;
                        break;
                    case 2:
                        xorMask = 0x3e;
                        break;
                    case 3:
                        xorMask = 0x0a;
                        break;
                    case 4:
                        xorMask = 0x5c;
                        break;
                    case 5:
                        xorMask = 0x18;
                        break;
                    default:
                        xorMask = 0x27;
                }
                attribute[i3] ^= xorMask;
                i3++;
            } while (i3 < attribute.length);
            strs[count++] = new String(attribute).intern();
            pos += chunkSize;
            if (pos < len) {
                chunkSize = data.charAt(pos);
                continue;
            }
            if (secondBlock) {
                break;
            }
            secondBlock = true;
            data = "\u0003'QxqqTJ)Rx9yC\u001eeQz9v\n\n-My=\u007fB\u0019\u0009'J'9vH\u0012/V',wN\u0009<M'1}T\u0014)Yo";
            len = data.length();
            chunkSize = 28;
            pos = -1;
        }
        messageKeys = strs;
    }

    public void open(ArenaSign state, GamePlayer runner) {
        if (!state.enabled) {
            if (this.arena.plugin.getStringSetting(messageKeys[5]) != null) {
                runner.getPlayer().sendMessage(this.arena.plugin.getStringSetting(messageKeys[5]));
            }
            return;
        }
        if (!runner.canAfford(runner, state.price)) {
            if (this.arena.plugin.getStringSetting(messageKeys[6]) != null) {
                runner.getPlayer().sendMessage(this.arena.plugin.getStringSetting(messageKeys[6]));
            }
            return;
        }
        runner.rewardScaled(runner, -state.price);
        state.fenceBlocks = createFenceMap(state.fences);
        clearFences(state);
        state.firstRegion.enabled = true;
        state.secondRegion.enabled = true;
        state.enabled = false;
        this.arena.signs.updateSign(state);
        if (this.arena.plugin.getStringSetting(messageKeys[3]) != null &&
                this.arena.plugin.getIntSetting(messageKeys[2]) != null && this.arena.plugin.getIntSetting(messageKeys[0]) != null) {
            if (!this.arena.plugin.getStringSetting(messageKeys[3]).isEmpty()) {
                state.location.getWorld().playSound(state.location, Sound.valueOf(this.arena.plugin.getStringSetting(messageKeys[3])),
                        this.arena.plugin.getIntSetting(messageKeys[2]).intValue(), this.arena.plugin.getIntSetting(messageKeys[0]).intValue());
            }
        }
        if (this.arena.plugin.getStringSetting(messageKeys[1]) == null) {
            return;
        }
        for (Object entry : this.arena.players) {
            ((GamePlayer) entry).getPlayer().sendMessage(
                    this.arena.plugin.getStringSetting(messageKeys[1])
                            .replace(messageKeys[4], runner.player.getName()));
        }
    }

    public HashMap createFenceMap(List iron) {
        HashMap map = new HashMap();
        for (Object loc : iron) {
            map.put((Location) loc, Material.IRON_FENCE);
        }
        return map;
    }

    public void clearFences(ArenaSign state) {
        for (Object entry : state.fences) {
            Location loc = (Location) entry;
            loc.getBlock().setType(Material.AIR);
            loc.getWorld().playEffect(loc, Effect.STEP_SOUND, Material.IRON_FENCE, 10);
        }
    }

    public void restoreFences(ArenaSign state) {
        if (state.fenceBlocks == null) {
            return;
        }
        for (Object entry : state.fenceBlocks.keySet()) {
            Location loc = (Location) entry;
            loc.getBlock().setType((Material) state.fenceBlocks.get(loc));
        }
    }
}
