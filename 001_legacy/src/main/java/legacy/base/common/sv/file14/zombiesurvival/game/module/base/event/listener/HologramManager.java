package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

import sv.file14.zombiesurvival.Core;

public class HologramManager {

    private Core core;

    public List personalLocations = new ArrayList();
    // each player's own stats holograms (HologramShower), by their id
    public HashMap personal = new HashMap();
    public List topLocations = new ArrayList();
    public List middleLocations = new ArrayList();
    public List bottomLocations = new ArrayList();
    public List extraLocations = new ArrayList();

    public HologramManager(Core core) {
        this.core = core;
    }

    public void showLater(Player player) {
        if (personalLocations.isEmpty()) {
            return;
        }
        Bukkit.getScheduler().runTaskLater(core, new HologramShower(this, player), 40L);
    }

    public String replacePlaceholders(String string, Player player) {
        PlayerRecord pd = core.getProfile(player.getUniqueId());
        String newString = string.replace("&", "\u00a7");
        newString = newString.replace(HologramManager.placeholders[20], player.getName());
        newString = newString.replace(HologramManager.placeholders[1], pd.getPoints() + "");
        newString = newString.replace(HologramManager.placeholders[25], pd.getKills() + "");
        newString = newString.replace(HologramManager.placeholders[2], pd.getHighestWave() + "");
        newString = newString.replace(HologramManager.placeholders[16], pd.getDamage() + "");
        newString = newString.replace(HologramManager.placeholders[6], pd.getHealing() + "");
        newString = newString.replace(HologramManager.placeholders[22], pd.getRevives() + "");
        return newString;
    }

    public void loadPersonalLocations() {
        for (Iterator iterator = core.getListSetting(HologramManager.placeholders[0]).iterator(); iterator.hasNext();) {
            String line = (String) iterator.next();
            personalLocations.add(core.arenaStorage.parseLocation(line));
        }
    }

    public void createHolograms() {
        Iterator iterator;
        if (!topLocations.isEmpty()) {
            List lines = core.config.getStringList(HologramManager.placeholders[7]);
            for (iterator = topLocations.iterator(); iterator.hasNext();) {
                Location location = (Location) iterator.next();
                Hologram hologram = HologramsAPI.createHologram(core, location);
                for (Iterator lineIterator = lines.iterator(); lineIterator.hasNext();) {
                    String text = ((String) lineIterator.next()).replace("&", "\u00a7");
                    text = text.replace(HologramManager.placeholders[13], getStringValue(HologramManager.placeholders[30], 0));
                    text = text.replace(HologramManager.placeholders[29], getStringValue(HologramManager.placeholders[30], 1));
                    text = text.replace(HologramManager.placeholders[17], getStringValue(HologramManager.placeholders[30], 2));
                    text = text.replace(HologramManager.placeholders[14], getStringValue(HologramManager.placeholders[30], 3));
                    text = text.replace(HologramManager.placeholders[19], getStringValue(HologramManager.placeholders[30], 4));
                    text = text.replace(HologramManager.placeholders[23], getIntegerValue(HologramManager.placeholders[30], 0) + "");
                    text = text.replace(HologramManager.placeholders[8], getIntegerValue(HologramManager.placeholders[30], 1) + "");
                    text = text.replace(HologramManager.placeholders[9], getIntegerValue(HologramManager.placeholders[30], 2) + "");
                    text = text.replace(HologramManager.placeholders[18], getIntegerValue(HologramManager.placeholders[30], 3) + "");
                    text = text.replace(HologramManager.placeholders[11], getIntegerValue(HologramManager.placeholders[30], 4) + "");
                    hologram.appendTextLine(text);
                }
            }
        }
        if (!middleLocations.isEmpty()) {
            List lines = core.config.getStringList(HologramManager.placeholders[3]);
            for (iterator = middleLocations.iterator(); iterator.hasNext();) {
                Location location = (Location) iterator.next();
                Hologram hologram = HologramsAPI.createHologram(core, location);
                for (Iterator lineIterator = lines.iterator(); lineIterator.hasNext();) {
                    String text = ((String) lineIterator.next()).replace("&", "\u00a7");
                    text = text.replace(HologramManager.placeholders[13], getStringValue(HologramManager.placeholders[24], 0));
                    text = text.replace(HologramManager.placeholders[29], getStringValue(HologramManager.placeholders[24], 1));
                    text = text.replace(HologramManager.placeholders[17], getStringValue(HologramManager.placeholders[24], 2));
                    text = text.replace(HologramManager.placeholders[14], getStringValue(HologramManager.placeholders[24], 3));
                    text = text.replace(HologramManager.placeholders[19], getStringValue(HologramManager.placeholders[24], 4));
                    text = text.replace(HologramManager.placeholders[23], getIntegerValue(HologramManager.placeholders[24], 0) + "");
                    text = text.replace(HologramManager.placeholders[8], getIntegerValue(HologramManager.placeholders[24], 1) + "");
                    text = text.replace(HologramManager.placeholders[9], getIntegerValue(HologramManager.placeholders[24], 2) + "");
                    text = text.replace(HologramManager.placeholders[18], getIntegerValue(HologramManager.placeholders[24], 3) + "");
                    text = text.replace(HologramManager.placeholders[11], getIntegerValue(HologramManager.placeholders[24], 4) + "");
                    hologram.appendTextLine(text);
                }
            }
        }
        if (!bottomLocations.isEmpty()) {
            List lines = core.config.getStringList(HologramManager.placeholders[26]);
            for (iterator = bottomLocations.iterator(); iterator.hasNext();) {
                Location location = (Location) iterator.next();
                Hologram hologram = HologramsAPI.createHologram(core, location);
                for (Iterator lineIterator = lines.iterator(); lineIterator.hasNext();) {
                    String text = ((String) lineIterator.next()).replace("&", "\u00a7");
                    text = text.replace(HologramManager.placeholders[13], getStringValue(HologramManager.placeholders[10], 0));
                    text = text.replace(HologramManager.placeholders[29], getStringValue(HologramManager.placeholders[10], 1));
                    text = text.replace(HologramManager.placeholders[17], getStringValue(HologramManager.placeholders[10], 2));
                    text = text.replace(HologramManager.placeholders[14], getStringValue(HologramManager.placeholders[10], 3));
                    text = text.replace(HologramManager.placeholders[19], getStringValue(HologramManager.placeholders[10], 4));
                    text = text.replace(HologramManager.placeholders[23], getIntegerValue(HologramManager.placeholders[10], 0) + "");
                    text = text.replace(HologramManager.placeholders[8], getIntegerValue(HologramManager.placeholders[10], 1) + "");
                    text = text.replace(HologramManager.placeholders[9], getIntegerValue(HologramManager.placeholders[10], 2) + "");
                    text = text.replace(HologramManager.placeholders[18], getIntegerValue(HologramManager.placeholders[10], 3) + "");
                    text = text.replace(HologramManager.placeholders[11], getIntegerValue(HologramManager.placeholders[10], 4) + "");
                    hologram.appendTextLine(text);
                }
            }
        }
        if (!extraLocations.isEmpty()) {
            List lines = core.config.getStringList(HologramManager.placeholders[5]);
            for (iterator = extraLocations.iterator(); iterator.hasNext();) {
                Location location = (Location) iterator.next();
                Hologram hologram = HologramsAPI.createHologram(core, location);
                for (Iterator lineIterator = lines.iterator(); lineIterator.hasNext();) {
                    String text = ((String) lineIterator.next()).replace("&", "\u00a7");
                    text = text.replace(HologramManager.placeholders[13], getStringValue(HologramManager.placeholders[27], 0));
                    text = text.replace(HologramManager.placeholders[29], getStringValue(HologramManager.placeholders[27], 1));
                    text = text.replace(HologramManager.placeholders[17], getStringValue(HologramManager.placeholders[27], 2));
                    text = text.replace(HologramManager.placeholders[14], getStringValue(HologramManager.placeholders[27], 3));
                    text = text.replace(HologramManager.placeholders[19], getStringValue(HologramManager.placeholders[27], 4));
                    text = text.replace(HologramManager.placeholders[23], getIntegerValue(HologramManager.placeholders[27], 0) + "");
                    text = text.replace(HologramManager.placeholders[8], getIntegerValue(HologramManager.placeholders[27], 1) + "");
                    text = text.replace(HologramManager.placeholders[9], getIntegerValue(HologramManager.placeholders[27], 2) + "");
                    text = text.replace(HologramManager.placeholders[18], getIntegerValue(HologramManager.placeholders[27], 3) + "");
                    text = text.replace(HologramManager.placeholders[11], getIntegerValue(HologramManager.placeholders[27], 4) + "");
                    hologram.appendTextLine(text);
                }
            }
        }
    }

    public void refresh() {
        Iterator iterator = HologramsAPI.getHolograms(core).iterator();
        while (iterator.hasNext()) {
            Hologram hologram = (Hologram) iterator.next();
            hologram.delete();
        }
        iterator = Bukkit.getOnlinePlayers().iterator();
        while (iterator.hasNext()) {
            Player player = (Player) iterator.next();
            showLater(player);
        }
    }

    // Category keys are compared by reference against the interned string table
    public String getStringValue(String type, Integer index) {
        if (core.listBundle != null) {
            if (type == HologramManager.placeholders[30] && core.listBundle.topNames != null && core.listBundle.topNames.size() > index) {
                return (String) core.listBundle.topNames.get(index);
            }
            if (type == HologramManager.placeholders[24] && core.listBundle.middleNames != null && core.listBundle.middleNames.size() > index) {
                return (String) core.listBundle.middleNames.get(index);
            }
            if (type == HologramManager.placeholders[10] && core.listBundle.bottomNames != null && core.listBundle.bottomNames.size() > index) {
                return (String) core.listBundle.bottomNames.get(index);
            }
            if (type == HologramManager.placeholders[27] && core.listBundle.extraNames != null && core.listBundle.extraNames.size() > index) {
                return (String) core.listBundle.extraNames.get(index);
            }
        }
        return HologramManager.placeholders[4];
    }

    public Integer getIntegerValue(String type, Integer index) {
        if (core.listBundle != null) {
            if (type == HologramManager.placeholders[30] && core.listBundle.topValues != null && core.listBundle.topValues.size() > index) {
                return (Integer) core.listBundle.topValues.get(index);
            }
            if (type == HologramManager.placeholders[24] && core.listBundle.middleValues != null && core.listBundle.middleValues.size() > index) {
                return (Integer) core.listBundle.middleValues.get(index);
            }
            if (type == HologramManager.placeholders[10] && core.listBundle.bottomValues != null && core.listBundle.bottomValues.size() > index) {
                return (Integer) core.listBundle.bottomValues.get(index);
            }
            if (type == HologramManager.placeholders[27] && core.listBundle.extraValues != null && core.listBundle.extraValues.size() > index) {
                return (Integer) core.listBundle.extraValues.get(index);
            }
        }
        return 0;
    }

    public void loadLocations() {
        Iterator iterator;
        for (iterator = core.getListSetting(HologramManager.placeholders[15]).iterator(); iterator.hasNext();) {
            String line = (String) iterator.next();
            topLocations.add(core.arenaStorage.parseLocation(line));
        }
        for (iterator = core.getListSetting(HologramManager.placeholders[28]).iterator(); iterator.hasNext();) {
            String line = (String) iterator.next();
            middleLocations.add(core.arenaStorage.parseLocation(line));
        }
        for (iterator = core.getListSetting(HologramManager.placeholders[12]).iterator(); iterator.hasNext();) {
            String line = (String) iterator.next();
            bottomLocations.add(core.arenaStorage.parseLocation(line));
        }
        for (iterator = core.getListSetting(HologramManager.placeholders[21]).iterator(); iterator.hasNext();) {
            String line = (String) iterator.next();
            extraLocations.add(core.arenaStorage.parseLocation(line));
        }
    }

    private static final String[] placeholders;

    static Core getCore(HologramManager h) {
        return h.core;
    }

    static {
        // Decodes the string table: two runs of length-prefixed, XOR-masked chunks
        String[] decoded = new String[31];
        int count = 0;
        String data = "\u0004n\u0005z&;\u000c\u0001rGe$;\u001e\u0003o\u0008yl%\u0002\u000f`\u001d|.'\u001e\u0008Iq\u0006|/=\u001eI\u000eIi\u0000r),\u001e\u0018,\u001et7,H\u0016\u0004n\u0005z&;\u000c\u0001rGx(-\u0009\u0000dDy('\u0008\u001f\u0001A\u0015\u0004n\u0005z&;\u000c\u0001rGp9=\u001f\r,\u0005|/,\u001e";
        int dataLength = "\u0004n\u0005z&;\u000c\u0001rGe$;\u001e\u0003o\u0008yl%\u0002\u000f`\u001d|.'\u001e\u0008Iq\u0006|/=\u001eI\u000eIi\u0000r),\u001e\u0018,\u001et7,H\u0016\u0004n\u0005z&;\u000c\u0001rGx(-\u0009\u0000dDy('\u0008\u001f\u0001A\u0015\u0004n\u0005z&;\u000c\u0001rGp9=\u001f\r,\u0005|/,\u001e".length();
        char chunkLength = 28;
        int position = -1;
        boolean secondPart = false;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 108;
                        break;
                    case 1:
                        key = 1;
                        break;
                    case 2:
                        key = 105;
                        break;
                    case 3:
                        key = 21;
                        break;
                    case 4:
                        key = 65;
                        break;
                    case 5:
                        key = 73;
                        break;
                    default:
                        key = 109;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            data = "Ii\u000ct- \u0003\u000b$\u0013\u0004n\u0005z&;\u000c\u0001rGa.9@\u0000h\u0007p2\u0008Iw\u0008y4,_I\u0008Iw\u0008y4,^I\u0006\u000en\u001da.$\u0008Iw\u0008y4,XI\u001a\u0004n\u0005z&;\u000c\u0001rGw.=\u0019\u0003lDy.*\u000c\u0018h\u0006{2\u0007Io\u0008x$xH\u0007Io\u0008x$}H\u0017\u0004n\u0005z&;\u000c\u0001rGa.9@\u0000n\nt5 \u0002\u0002r\u0008Ie\u0008x .\u0008I\u0007Io\u0008x$zH\u0008Iw\u0008y4,YI\u0007Io\u0008x$|H\u0008Iq\u0005t8,\u001fI\u0019\u0004n\u0005z&;\u000c\u0001rGp9=\u001f\r,\u0005z\"(\u0019\u0005n\u0007f\u0009Is\u000cc(?\u0008\u001f$\u0008Iw\u0008y4,\\I\u0006\u0001h\rq-,\u0007Ij\u0000y-:H\u0016\u0004n\u0005z&;\u000c\u0001rGw.=\u0019\u0003lDy('\u0008\u001f\u0009\u0018n\u00198$1\u0019\u001e`\u001a\u0004n\u0005z&;\u000c\u0001rGx(-\u0009\u0000dDy.*\u000c\u0018h\u0006{2\u0007Io\u0008x${H\u0003\u0018n\u0019";
            dataLength = "Ii\u000ct- \u0003\u000b$\u0013\u0004n\u0005z&;\u000c\u0001rGa.9@\u0000h\u0007p2\u0008Iw\u0008y4,_I\u0008Iw\u0008y4,^I\u0006\u000en\u001da.$\u0008Iw\u0008y4,XI\u001a\u0004n\u0005z&;\u000c\u0001rGw.=\u0019\u0003lDy.*\u000c\u0018h\u0006{2\u0007Io\u0008x$xH\u0007Io\u0008x$}H\u0017\u0004n\u0005z&;\u000c\u0001rGa.9@\u0000n\nt5 \u0002\u0002r\u0008Ie\u0008x .\u0008I\u0007Io\u0008x$zH\u0008Iw\u0008y4,YI\u0007Io\u0008x$|H\u0008Iq\u0005t8,\u001fI\u0019\u0004n\u0005z&;\u000c\u0001rGp9=\u001f\r,\u0005z\"(\u0019\u0005n\u0007f\u0009Is\u000cc(?\u0008\u001f$\u0008Iw\u0008y4,\\I\u0006\u0001h\rq-,\u0007Ij\u0000y-:H\u0016\u0004n\u0005z&;\u000c\u0001rGw.=\u0019\u0003lDy('\u0008\u001f\u0009\u0018n\u00198$1\u0019\u001e`\u001a\u0004n\u0005z&;\u000c\u0001rGx(-\u0009\u0000dDy.*\u000c\u0018h\u0006{2\u0007Io\u0008x${H\u0003\u0018n\u0019".length();
            chunkLength = '\t';
            position = -1;
            secondPart = true;
        }
        placeholders = decoded;
    }

}
