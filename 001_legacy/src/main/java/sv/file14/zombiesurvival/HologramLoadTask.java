package sv.file14.zombiesurvival;

import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ListBundle;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ArenaSign;

import java.util.List;

import org.bukkit.scheduler.BukkitRunnable;

class HologramLoadTask extends BukkitRunnable {
    
    final Core core;
    private static final String[] strings;
    
    HologramLoadTask(final Core core) {
        super();
        this.core = core;
    }
    
    public void run() {
        final List topNames = this.core.instance.arenaDatabase.getTopPlayers(HologramLoadTask.strings[2]);
        final int state = ArenaSign.counter;
        final List topValues = this.core.instance.arenaDatabase.getTopScores(HologramLoadTask.strings[2]);
        final List middleNames = this.core.instance.arenaDatabase.getTopPlayers(HologramLoadTask.strings[0]);
        final List middleValues = this.core.instance.arenaDatabase.getTopScores(HologramLoadTask.strings[0]);
        final List bottomNames = this.core.instance.arenaDatabase.getTopPlayers(HologramLoadTask.strings[1]);
        final List bottomValues = this.core.instance.arenaDatabase.getTopScores(HologramLoadTask.strings[1]);
        final List extraNames = this.core.instance.arenaDatabase.getTopPlayers(HologramLoadTask.strings[3]);
        final List extraValues = this.core.instance.arenaDatabase.getTopScores(HologramLoadTask.strings[3]);
        this.core.listBundle = new ListBundle(topNames, topValues, middleNames, middleValues, bottomNames, bottomValues, extraNames, extraValues);
        new RefreshArenaStartTask(this).runTask(this.core.instance);
        if (state != 0) {
            Core.checkState++;
        }
    }
    
    static {
        // Decodes the XOR-obfuscated lookup keys, chunk by chunk
        final String[] decoded = new String[4];
        int count = 0;
        final String[] sources = { "W\u0009\u001b\u001b~\u0018\u0012`\u0017\u001d\u0005~\u0006O\u000f\u0015\u001do\u0018", "K\u000f\u0008\u0012w4\rV\u000c\u0010\u0000\u0007M\u0005\n\u001am\u000e\u0015" };
        final char[] firstChunkLengths = { '\f', '\u000b' };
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
                            key = 63;
                            break;
                        case 1:
                            key = 96;
                            break;
                        case 2:
                            key = 124;
                            break;
                        case 3:
                            key = 115;
                            break;
                        case 4:
                            key = 27;
                            break;
                        case 5:
                            key = 107;
                            break;
                        default:
                            key = 102;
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
