package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import org.bukkit.entity.Player;

import sv.file14.zombiesurvival.Core;

public class VoteCounter {
    public Core core;
    private final Set voters;
    private final Map counts;
    private static final String[] messages;

    public VoteCounter(final Core core) {
        this.voters = new HashSet();
        this.counts = new HashMap();
        this.core = core;
    }

    public void registerAll(final String[] names) {
        final boolean flag = ArenaContext.flag;
        for (int length = names.length, i = 0; (flag && i == 0) || i < length; i++) {
            this.counts.put(names[i], 0);
        }
    }

    public void register(final String name) {
        this.counts.put(name, 0);
    }

    public Set keys() {
        return this.counts.keySet();
    }

    public void reset() {
        final boolean flag = ArenaContext.flag;
        this.voters.clear();
        final Iterator iterator = this.sortedKeys().iterator();
        if (flag || iterator.hasNext()) {
            do {
                this.counts.put(iterator.next(), 0);
            } while (iterator.hasNext());
        }
    }

    public int getCount(final String name) {
        return (Integer) this.counts.get(name);
    }

    public TreeMap sortedCounts() {
        final ValueComparator comp = new ValueComparator(this, this.counts);
        final TreeMap treeMap = new TreeMap(comp);
        treeMap.putAll(this.counts);
        return treeMap;
    }

    public Set sortedKeys() {
        return this.sortedCounts().keySet();
    }

    public Collection sortedValues() {
        return this.sortedCounts().values();
    }

    public String leader() {
        return new ArrayList<String>(this.sortedKeys()).get(0);
    }

    public boolean hasVoted(final Player player) {
        final boolean flag = ArenaContext.flag;
        final UUID uniqueId = player.getUniqueId();
        try {
            final boolean contains = this.voters.contains(uniqueId);
            if (flag) {
                return contains;
            }
            if (contains) {
                player.sendMessage(this.core.getStringSetting(VoteCounter.messages[0]));
                return true;
            }
        }
        catch (NullPointerException ex) {
            throw ex;
        }
        return false;
    }

    public boolean vote(final Player player, final String name) {
        final UUID uniqueId = player.getUniqueId();
        final boolean flag = ArenaContext.flag;
        try {
            final boolean contains = this.voters.contains(uniqueId);
            if (!flag && contains) {
                player.sendMessage(this.core.getStringSetting(VoteCounter.messages[0]));
                return false;
            }
        }
        catch (NullPointerException ex) {
            throw ex;
        }
        if (!flag) {
            this.voters.add(uniqueId);
        }
        this.counts.put(name, ((Integer) this.counts.get(name)).intValue() + 1);
        final Iterator iterator = this.core.getSessionByPlayer(player).players.iterator();
        if (flag || iterator.hasNext()) {
            do {
                ((GamePlayer) iterator.next()).getPlayer().sendMessage(this.core.getStringSetting(VoteCounter.messages[2]).replace(VoteCounter.messages[1], player.getName()).replace(VoteCounter.messages[4], name).replace(VoteCounter.messages[3], String.valueOf(this.getCount(name))));
            } while (iterator.hasNext());
        }
        return true;
    }

    // Messages are stored XOR-encoded in two sources of length-prefixed chunks.
    static {
        final String[] decoded = new String[5];
        int count = 0;
        String source = "E\u0013T(-!}M_Ei)+hL\u000b\u0009f:=}\u0005\u001fAv(/nM\u0008\r\u0002Hd\"+{\r\u000c^\u001dP`v#l[\u0001Eb>";
        int sourceLength = "E\u0013T(-!}M_Ei)+hL\u000b\u0009f:=}\u0005\u001fAv(/nM\u0008\r\u0002Hd\"+{\r\u000c^\u001dP`v#l[\u0001Eb>".length();
        int chunkLength = 29;
        int position = -1;
        boolean lastSource = false;
        while (true) {
            position++;
            final char[] chars = source.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                final int key;
                switch (index % 7) {
                    case 0: {
                        key = 40;
                        break;
                    }
                    case 1: {
                        key = 114;
                        break;
                    }
                    case 2: {
                        key = 36;
                        break;
                    }
                    case 3: {
                        key = 5;
                        break;
                    }
                    case 4: {
                        key = 91;
                        break;
                    }
                    case 5: {
                        key = 78;
                        break;
                    }
                    default: {
                        key = 9;
                        break;
                    }
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < sourceLength) {
                chunkLength = source.charAt(position);
                continue;
            }
            if (lastSource) {
                break;
            }
            source = "\r\u0004Kq>=,\u0005\r\u001fEu~";
            sourceLength = "\r\u0004Kq>=,\u0005\r\u001fEu~".length();
            chunkLength = 7;
            position = -1;
            lastSource = true;
        }
        messages = decoded;
    }
}
