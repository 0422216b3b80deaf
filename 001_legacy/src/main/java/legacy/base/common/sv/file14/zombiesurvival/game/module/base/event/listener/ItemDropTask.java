package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

import sv.file14.zombiesurvival.Core;

class ItemDropTask implements Runnable {
    final MysteryBox owner;
    private final int taskId;
    private final int soundTaskId;
    private final ArenaSign dropInfo;
    private final GamePlayer callback;
    private static final String[] texts;

    static {
        // Decodes the string table: two packed strings of length-prefixed, XOR-masked chunks
        final String[] decoded = new String[5];
        int count = 0;
        String packed = "BM\u000cg\u0010<k\u0002V\u0010kX'fJYRa\u00109s]PR`\u001a;|K\u0006\n]\u000bv\u0018k\u0015BM\u000cg\u0010<k\u0002V\u0010kX'fJYR}\u0014#w";
        int packedLength = "BM\u000cg\u0010<k\u0002V\u0010kX'fJYRa\u00109s]PR`\u001a;|K\u0006\n]\u000bv\u0018k\u0015BM\u000cg\u0010<k\u0002V\u0010kX'fJYR}\u0014#w".length();
        char chunkLength = '\u001d';
        int index = -1;
        boolean lastPart = false;
        while (true) {
            ++index;
            final char[] chars = packed.substring(index, index + chunkLength).toCharArray();
            int pos = 0;
            do {
                final int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 47;
                        break;
                    case 1:
                        mask = 52;
                        break;
                    case 2:
                        mask = 127;
                        break;
                    case 3:
                        mask = 19;
                        break;
                    case 4:
                        mask = 117;
                        break;
                    case 5:
                        mask = 78;
                        break;
                    default:
                        mask = 18;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
                ++pos;
            } while (pos < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((index += chunkLength) < packedLength) {
                chunkLength = packed.charAt(index);
                continue;
            }
            if (lastPart) {
                break;
            }
            packed = "BM\u000cg\u0010<k\u0002V\u0010kX'fJYRa\u00109s]PRe\u001a\"gBQ\u001dBM\u000cg\u0010<k\u0002V\u0010kX'fJYRa\u00109s]PRc\u001c:qG";
            packedLength = "BM\u000cg\u0010<k\u0002V\u0010kX'fJYRa\u00109s]PRe\u001a\"gBQ\u001dBM\u000cg\u0010<k\u0002V\u0010kX'fJYRa\u00109s]PRc\u001c:qG".length();
            chunkLength = '\u001e';
            index = -1;
            lastPart = true;
        }
        texts = decoded;
    }
    
    ItemDropTask(final MysteryBox owner, final int taskId, final int soundTaskId, final ArenaSign dropInfo, final GamePlayer callback) {
        this.owner = owner;
        this.taskId = taskId;
        this.soundTaskId = soundTaskId;
        this.dropInfo = dropInfo;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        final boolean b = MysteryBox.skipChecks;
        Bukkit.getScheduler().cancelTask(this.taskId);
        Bukkit.getScheduler().cancelTask(this.soundTaskId);
        final ItemStack stack = this.owner.getItem();
        final Item dropItem = this.dropInfo.chest.getWorld().dropItem(this.dropInfo.chest.getLocation().add(0.5, 1.15, 0.5), stack);
        this.dropInfo.chest.getLocation().subtract(0.5, 1.15, 0.5);
        this.dropInfo.item = dropItem;
        final boolean rewarded = b || this.owner.isBear(this.dropInfo.item.getItemStack().getType());
        if (!rewarded) {
            this.dropInfo.itemOffered = true;
            if (b) {
                ++Core.checkState;
            }
        }
        else {
            if (this.owner.manager.core.getStringSetting(ItemDropTask.texts[0]) != null
                    && !b
                    && this.owner.manager.core.getIntSetting(ItemDropTask.texts[3]) != null
                    && this.owner.manager.core.getIntSetting(ItemDropTask.texts[4]) != null
                    && !this.owner.manager.core.getStringSetting(ItemDropTask.texts[0]).isEmpty()) {
                this.dropInfo.location.getWorld().playSound(this.dropInfo.location, Sound.valueOf(this.owner.manager.core.getStringSetting(ItemDropTask.texts[0])), this.owner.manager.core.getIntSetting(ItemDropTask.texts[3]).intValue(), this.owner.manager.core.getIntSetting(ItemDropTask.texts[4]).intValue());
            }
            this.callback.addScoreAndNotify(this.callback, this.dropInfo.price);
        }
        dropItem.setPickupDelay(10000);
        dropItem.setVelocity(new Vector(0, 0, 0));
        if (!b && this.owner.manager.displayNames.containsKey(dropItem.getItemStack().getType())) {
            dropItem.setCustomName(this.owner.manager.core.getStringSetting(ItemDropTask.texts[2]).replace(ItemDropTask.texts[1], (String) this.owner.manager.displayNames.get(dropItem.getItemStack().getType())));
            dropItem.setCustomNameVisible(true);
        }
        this.owner.finishDrop(this.callback, this.dropInfo);
    }
}
