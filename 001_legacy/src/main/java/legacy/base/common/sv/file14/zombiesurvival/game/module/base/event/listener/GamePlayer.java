package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GamePlayer {

    public Double multiplier = 1.0;

    public int lives = 0;
    public int coins = 0;

    public Player player;

    public String name;

    public PlayerRole status;

    public int rank = 0;
    public ArenaContext arena;

    public int wave = 0;

    public int score;

    public List modes;
    
    public Long downedAt;

    public ItemStack keptHelmet;

    public ItemStack[] inventory;

    // Toggled by PlayerRecord when Core.flagSwitch is set; switches the methods below to their alternate paths.
    public static boolean enabled;

    private static final String[] messages;

    // Decodes the message keys used below.
    static {
        String[] decoded = new String[5];
        int count = 0;
        String packed = "q59\u0005xp9u8:\u0010tq`,79\u0011x";
        int packedLength = "q59\u0005xp9u8:\u0010tq`,79\u0011x"
                .length();
        char chunkLength = '\u0013';
        int offset = -1;
        outer: while (true) {
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            int stage = -1;
            while (true) {
                int currentStage = stage;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int end = charCount;
                char[] buffer = chars;
                int pending;
                if (charCount <= 1) {
                    pending = 0;
                } else {
                    pending = 1;
                }
                while (true) {
                    if (pending != 0) {
                        if (end <= index) {
                            String value = new String(buffer).intern();
                            switch (currentStage) {
                                case 0:
                                    decoded[count++] = value;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        break;
                                    }
                                    messages = decoded;
                                    break outer;
                                default:
                                    decoded[count++] = value;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        continue outer;
                                    }
                                    packed = "u0,\u0010x/gi6/\u00120u|d7u\u000crkzu*u\u001dog9r)=\u0012i\u0008$)4\u001ddgf$!u0,\u0010x/gi6/\u00120u|d7u\u000crkzu*u\u001dog9f0.\u0019s\u0008$)7\u0015svg$";
                                    packedLength = "u0,\u0010x/gi6/\u00120u|d7u\u000crkzu*u\u001dog9r)=\u0012i\u0008$)4\u001ddgf$!u0,\u0010x/gi6/\u00120u|d7u\u000crkzu*u\u001dog9f0.\u0019s\u0008$)7\u0015svg$"
                                            .length();
                                    chunkLength = '!';
                                    offset = -1;
                                    break;
                            }
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            stage = 0;
                            break;
                        }
                        pending = 0;
                        continue;
                    }
                    char[] target = buffer;
                    int position = index;
                    while (true) {
                        char current = target[position];
                        int key;
                        switch (index % 7) {
                            case 0:
                                key = 1;
                                break;
                            case 1:
                                key = 89;
                                break;
                            case 2:
                                key = 88;
                                break;
                            case 3:
                                key = 124;
                                break;
                            case 4:
                                key = 29;
                                break;
                            case 5:
                                key = 2;
                                break;
                            default:
                                key = 20;
                                break;
                        }
                        target[position] = (char) (current ^ key);
                        index++;
                        if (end != 0) {
                            pending = 1;
                            break;
                        }
                        target = buffer;
                        position = end;
                    }
                }
            }
        }
    }

    public GamePlayer(Player player, ArenaContext arena) {
        modes = new ArrayList();
        this.player = player;
        status = PlayerRole.DEFAULT;
        downedAt = null;

        this.arena = arena;
    }

    public Player getPlayer() {
        return player;
    }

    public int getScore() {
        return score;
    }

    public boolean canAfford(GamePlayer buyer, int price) {

        int diff = buyer.getScore() - price;

        if (enabled) {
            return (diff & 1) != 0;
        } else if (diff < 0) {
            diff = 0;
            return (diff & 1) != 0;
        }
        return true;
    }

    public void rewardScaled(GamePlayer killer, int base) {
        boolean flag = enabled;
        int reward = base;
        String message;

        if (!flag && reward > 0) {
            boolean hasDouble = arena.activePerks.containsKey(Perk.DOUBLE_POINTS);

            if (hasDouble || multiplier == 2.0) {
                reward = base * 2;
            } else if (multiplier == 1.75) {
                reward = (int) (base * 1.75);
            } else if (multiplier == 1.5) {
                reward = (int) (base * 1.5);
            } else if (multiplier == 1.25) {
                reward = (int) (base * 1.25);
            }
            PlayerRecord record = arena.core.getProfile(killer.getPlayer().getUniqueId());
            if (record != null)
                record.addPoints(reward);

            if (arena.core.getStringSetting(messages[3]) != null
                    && !arena.core.getStringSetting(messages[3]).isEmpty()) {
                TitleSender.send(killer.getPlayer(),
                        arena.core.getStringSetting(messages[3]).replace(messages[4], String.valueOf(reward)));
            }
        } else {
            String amount = String.valueOf(reward);
            message = arena.core.getStringSetting(messages[1]);
            if (flag) {
                // The list name is only refreshed when this message is empty; no score is added.
                if (!message.isEmpty()) {
                    return;
                }
                player.setPlayerListName(arena.core.getStringSetting(messages[0])
                        .replace(messages[2], player.getName())
                        .replace(messages[4], String.valueOf(killer.getScore()))
                );
                return;
            }
            if (message != null && !arena.core.getStringSetting(messages[1]).isEmpty()) {
                TitleSender.send(killer.getPlayer(),
                        arena.core.getStringSetting(messages[1]).replace(messages[4], amount.replace("-", "")));
            }
        }

        killer.score += reward;
        String scoreFormat = arena.core.getStringSetting(messages[0]);
        if(scoreFormat == null || arena.core.getStringSetting(messages[0]).isEmpty()) return;

        if(!arena.core.containsPlayer(killer.getPlayer())) return;

        player.setPlayerListName(arena.core.getStringSetting(messages[0])
                .replace(messages[2], player.getName())
                .replace(messages[4], String.valueOf(killer.getScore()))
        );
    }

    public void addScoreAndNotify(GamePlayer killer, int add) {
        boolean flag = enabled;

        killer.score += add;

        String message = arena.core.getStringSetting(messages[3]);
        if (flag) {
            // The list name is only refreshed when this message is empty.
            if (!message.isEmpty()) {
                return;
            }
            player.setPlayerListName(arena.core.getStringSetting(messages[0])
                    .replace(messages[2], player.getName())
                    .replace(messages[4], String.valueOf(killer.getScore()))
            );
            return;
        }
        if (message != null && !arena.core.getStringSetting(messages[3]).isEmpty()) {
            TitleSender.send(killer.getPlayer(),
                    arena.core.getStringSetting(messages[3]).replace(messages[4], String.valueOf(add)));
        }

        String scoreFormat = arena.core.getStringSetting(messages[0]);
        if(scoreFormat == null || arena.core.getStringSetting(messages[0]).isEmpty()) return;

        if(!arena.core.containsPlayer(killer.getPlayer())) return;

        player.setPlayerListName(arena.core.getStringSetting(messages[0])
                .replace(messages[2], player.getName())
                .replace(messages[4], String.valueOf(killer.getScore()))
        );
    }

}
