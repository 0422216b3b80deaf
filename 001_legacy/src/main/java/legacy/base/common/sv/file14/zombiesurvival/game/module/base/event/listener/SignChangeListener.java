package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

import sv.file14.zombiesurvival.Core;

public class SignChangeListener implements Listener {
    public Core core;

    public SignChangeListener(Core core) {
        this.core = core;
    }

    private static final String[] STRINGS;

    @EventHandler
    public void onSignChange(SignChangeEvent e){
        Player p = e.getPlayer();
        if (!p.hasPermission(STRINGS[5])) return;
        if (!e.getLine(0).equalsIgnoreCase(STRINGS[0])) return;
        if (e.getLine(1) != null && core.getMapByName(e.getLine(1)) != null) {
            FileConfiguration conf = core.signsConfig;
            // next free numeric section index
            int n = 0;
            while (n < conf.getKeys(false).size()) {
                n++;
            }
            conf.createSection(n + "");

            conf.set(n + STRINGS[3], core.arenaStorage.serializeLocation(e.getBlock().getLocation()));
            conf.set(n + STRINGS[4], e.getLine(1) == null ? STRINGS[2] : e.getLine(1));
            try{
                conf.save(core.signsFile);
            } catch (IOException e2){ }
            p.sendMessage(STRINGS[6] + e.getLine(1));
            return;
        }
        p.sendMessage(STRINGS[1]);
    }

    static {
        String[] strings = new String[7];
        int count = 0;
        String data = "GkciBHyuF>D\u001do1~[{\u0005\u0006y\u007fq\u00144\u0002Thyq@{\n\u0015qt*\u0014,\u0016\u001dht0]/\u0017Trp}Q{\u000b\u001a<exQ{\u0017\u0011\u007f~~P{\u0008\u001drt>\u0005}cuZ:\u00092}\u007fW:\u0010\u001ds\u007f\u00062pbQ5\u0005";
        int dataLength = "GkciBHyuF>D\u001do1~[{\u0005\u0006y\u007fq\u00144\u0002Thyq@{\n\u0015qt*\u0014,\u0016\u001dht0]/\u0017Trp}Q{\u000b\u001a<exQ{\u0017\u0011\u007f~~P{\u0008\u001drt>\u0005}cuZ:\u00092}\u007fW:\u0010\u001ds\u007f\u00062pbQ5\u0005".length();
        char partLength = '\u0004';
        int offset = -1;
        // false while reading the first block, true once the second block is loaded
        boolean lastBlock = false;
        while (true) {
            offset++;
            char[] chars = data.substring(offset, offset + partLength).toCharArray();
            int index = 0;
            // XOR each char with a repeating 7-value key
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 28;
                        break;
                    case 1:
                        key = 17;
                        break;
                    case 2:
                        key = 16;
                        break;
                    case 3:
                        key = 52;
                        break;
                    case 4:
                        key = 91;
                        break;
                    case 5:
                        key = 100;
                        break;
                    default:
                        key = 116;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            offset += partLength;
            if (offset < dataLength) {
                // the char after each part holds the length of the next one
                partLength = data.charAt(offset);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "f~}V2\u0001\u0007icf]-\u0005\u00182ptY2\n\u001dV~yZ{\u0017\u001d{\u007f0Y:\u0000\u0011<w\u007fF{\u0010\u001cy1qF>\n\u0015<";
            dataLength = "f~}V2\u0001\u0007icf]-\u0005\u00182ptY2\n\u001dV~yZ{\u0017\u001d{\u007f0Y:\u0000\u0011<w\u007fF{\u0010\u001cy1qF>\n\u0015<".length();
            partLength = '\u0014';
            offset = -1;
            lastBlock = true;
        }
        STRINGS = strings;
    }
}
