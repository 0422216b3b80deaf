package sv.file14.zombiesurvival;

import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ListBundle;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

class HologramRefreshTask extends BukkitRunnable {
    
    final Core core;
    private static final String[] strings;
    
    HologramRefreshTask(final Core core) {
        super();
        this.core = core;
    }
    
    public void run() {
        if (Bukkit.getOnlinePlayers().size() != 0) {
            final List topNames = this.core.instance.arenaDatabase.getTopPlayers(HologramRefreshTask.strings[0]);
            final List topValues = this.core.instance.arenaDatabase.getTopScores(HologramRefreshTask.strings[0]);
            final List middleNames = this.core.instance.arenaDatabase.getTopPlayers(HologramRefreshTask.strings[2]);
            final List middleValues = this.core.instance.arenaDatabase.getTopScores(HologramRefreshTask.strings[2]);
            final List bottomNames = this.core.instance.arenaDatabase.getTopPlayers(HologramRefreshTask.strings[3]);
            final List bottomValues = this.core.instance.arenaDatabase.getTopScores(HologramRefreshTask.strings[3]);
            final List extraNames = this.core.instance.arenaDatabase.getTopPlayers(HologramRefreshTask.strings[1]);
            final List extraValues = this.core.instance.arenaDatabase.getTopScores(HologramRefreshTask.strings[1]);
            this.core.listBundle = new ListBundle(topNames, topValues, middleNames, middleValues, bottomNames, bottomValues, extraNames, extraValues);
            new RefreshArenaTask(this).runTask(this.core.instance);
        }
    }
    
    static {
        // Decodes the XOR-obfuscated lookup keys, chunk by chunk
        final String[] decoded = new String[4];
        int count = 0;
        final String[] sources = { "\u001e{OA)\u0019~\u0003xWS\u0007\u0018qMI3#f", "\u0002}\\H 5a5cZV \u0006\u001a{RN15" };
        final char[] firstChunkLengths = { '\u000b', '\f' };
        for (int part = 0; part < sources.length; part++) {
            final String source = sources[part];
            final int length = source.length();
            char chunkLength = firstChunkLengths[part];
            int index = -1;
            while (true) {
                index++;
                final char[] chars = source.substring(index, index + chunkLength).toCharArray();
                int j = 0;
                do {
                    int key;
                    switch (j % 7) {
                        case 0:
                            key = 106;
                            break;
                        case 1:
                            key = 20;
                            break;
                        case 2:
                            key = 59;
                            break;
                        case 3:
                            key = 32;
                            break;
                        case 4:
                            key = 69;
                            break;
                        case 5:
                            key = 70;
                            break;
                        default:
                            key = 21;
                            break;
                    }
                    chars[j] = (char) (chars[j] ^ key);
                    j++;
                } while (j < chars.length);
                decoded[count++] = new String(chars).intern();
                index += chunkLength;
                if (index >= length) {
                    break;
                }
                chunkLength = source.charAt(index);
            }
        }
        strings = decoded;
    }
}
