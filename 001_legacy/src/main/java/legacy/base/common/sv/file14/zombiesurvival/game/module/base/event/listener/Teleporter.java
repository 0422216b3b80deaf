package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.ArrayList;

import org.bukkit.Bukkit;

public class Teleporter {
  ArenaContext arena;
  private static final String[] SETTING_KEYS;

  static {
    String[] keys = new String[4];
    int next = decodeKeys("mCn\u001f\u0019~nmCpW\n~suOl\u001dD|yjUc\u001d\u000c\u0017mCn\u001f\u0019~nmCpW\u001cby}\u000bo\u001f\u001ab}~C", '\u001a', keys, 0);
    decodeKeys("wCg\u001e\u001a<lvQg\u0008D|yjUc\u001d\u000c\u0008<Vn\u001b\u0010tn<", '\u0013', keys, next);
    SETTING_KEYS = keys;
  }

  public Teleporter(ArenaContext arena) {
    this.arena = arena;
  }

  // Unpacks length-prefixed, XOR-masked setting keys from a packed string.
  private static int decodeKeys(String packed, int firstLength, String[] keys, int index) {
    int segmentLength = firstLength;
    int position = 0;
    while (true) {
      char[] chars = packed.substring(position, position + segmentLength).toCharArray();
      for (int i = 0; i < chars.length; i++) {
        chars[i] = (char) (chars[i] ^ mask(i));
      }
      keys[index++] = new String(chars).intern();
      position += segmentLength;
      if (position >= packed.length()) {
        return index;
      }
      segmentLength = packed.charAt(position);
      position++;
    }
  }

  private static int mask(int position) {
    switch (position % 7) {
      case 0:
        return 25;
      case 1:
        return 38;
      case 2:
        return 2;
      case 3:
        return 122;
      case 4:
        return 105;
      case 5:
        return 17;
      default:
        return 28;
    }
  }

  public void use(ArenaSign sign, GamePlayer survivor) {
    if (!sign.enabled) {
      if (this.arena.plugin.getStringSetting(SETTING_KEYS[2]) == null) {
      } else {
        survivor.getPlayer().sendMessage(this.arena.plugin.getStringSetting(SETTING_KEYS[2]));
      }
      return;
    }
    if (sign.inUse) {
      if (this.arena.plugin.getStringSetting(SETTING_KEYS[0]) == null) {
      } else {
        survivor.getPlayer().sendMessage(this.arena.plugin.getStringSetting(SETTING_KEYS[0]));
      }
      return;
    }
    sign.inUse = true;
    this.arena.signs.updateSign(sign);
    final ArrayList entities = new ArrayList<>();
    if (this.arena.plugin.getStringSetting(SETTING_KEYS[1]) == null) {
    } else {
      for (final GamePlayer member : this.arena.players) {
        member
            .getPlayer()
            .sendMessage(
                this.arena
                    .plugin
                    .getStringSetting(SETTING_KEYS[1])
                    .replace(SETTING_KEYS[3], survivor.getPlayer().getName()));
      }
    }
    Bukkit.getScheduler()
        .scheduleSyncDelayedTask(
            this.arena.plugin,
            new ArrivalEffectsTask(this, sign, entities),
            100L);
    Bukkit.getScheduler()
        .scheduleSyncDelayedTask(
            this.arena.plugin,
            new TeleportBackTask(this, sign, entities),
            600L);
    Bukkit.getScheduler()
        .scheduleSyncDelayedTask(
            this.arena.plugin,
            new LightningStrikeTask(this, sign),
            2400L);
  }
}
