package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.UUID;

import org.bukkit.entity.Player;

public class ScoreboardManager {

    private static final String[] templates;

    private static char[] dcXK = {97, 3, 57, 2, 122, 50, 106};

    // decodes the XOR-obfuscated string table
    static {
        String[] dcStrs = new String[37];
        int dcIndex = 0;
        String dcStr = "\u0012`Vp\u001fP\u0005\u0000q],\u000e[\u001e\rf\u0012\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\u00086\u0011\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\u000c\u0011\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\u0000\u0012\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\u00083\u0007DbKg\u0014SO\u0011\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\n\u0011\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\u0009\u0007D`Vk\u0014AO\u0009DyVo\u0018[\u000f\u0012&\u0011\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\u000b\u0012\u0012`Vp\u001fP\u0005\u0000q],\u0016]\u0008\u0003z\u00143\u0012\u0012`Vp\u001fP\u0005\u0000q],\u0016]\u0008\u0003z\u0014:\u000eDyVo\u0018[\u000f\u0012.Ug\u001cFO\nDnXzWE\u000b\u0017f\u001c\u0012\u0012`Vp\u001fP\u0005\u0000q],\u0016]\u0008\u0003z\u00147";
        int dcStrLen = dcStr.length();
        int dcIdx = 16;
        int dcStart = -1;
        String dcLin = dcStr.substring(++dcStart, dcStart + dcIdx);
        int dcOff = -1;
        label37:
        while (true) {
            char[] dcC = dcLin.toCharArray();
            for (int dcI = 0; dcI < dcC.length; dcI++) {
                dcC[dcI] = (char) (dcC[dcI] ^ dcXK[dcI % 7]);
            }
            String dcStr2 = new String(dcC).intern();
            switch (dcOff) {
                case 0:
                    dcStrs[dcIndex++] = dcStr2;
                    dcStart += dcIdx;
                    if (dcStart < dcStrLen) {
                        dcIdx = dcStr.charAt(dcStart);
                        dcLin = dcStr.substring(++dcStart, dcStart + dcIdx);
                        continue;
                    }
                    templates = dcStrs;
                    break label37;
                default:
                    dcStrs[dcIndex++] = dcStr2;
                    dcStart += dcIdx;
                    if (dcStart < dcStrLen) {
                        dcIdx = dcStr.charAt(dcStart);
                        dcLin = dcStr.substring(++dcStart, dcStart + dcIdx);
                        continue label37;
                    }
                    dcStr = "\u0012`Vp\u001fP\u0005\u0000q],\u0009F\u000b\u0013wPl\u001d\u001f\u001e\u0008n\\\u0012\u0012`Vp\u001fP\u0005\u0000q],\u0016]\u0008\u0003z\u00145\u0006DwPo\u001f\u0017\u0012\u0012`Vp\u001fP\u0005\u0000q],\u0016]\u0008\u0003z\u00142\u0006DqXl\u0011\u0017\u0012\u0012`Vp\u001fP\u0005\u0000q],\u0016]\u0008\u0003z\u00146\u0011\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\u000f\u0011\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\u000e\u0011\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\u0008\u0006DtXt\u001f\u0017\u0012\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\u00082\u0011\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\r\u0007DoPt\u001fAO\u0012\u0012`Vp\u001fP\u0005\u0000q],\u0016]\u0008\u0003z\u00140\u0007DqVw\u0014VO\u0012\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\u00081\u0012\u0012`Vp\u001fP\u0005\u0000q],\u0016]\u0008\u0003z\u00144\u0012\u0012`Vp\u001fP\u0005\u0000q],\u0016]\u0008\u0003z\u00141\u0012\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\u00080\u0011\u0012`Vp\u001fP\u0005\u0000q],\u001dS\u0007\u0004.\u0001\u0008DsVk\u0014F\u0019D";
                    dcStrLen = dcStr.length();
                    dcIdx = 24;
                    dcStart = -1;
                    dcLin = dcStr.substring(++dcStart, dcStart + dcIdx);
                    dcOff = 0;
                    break;
            }
        }
    }

    public ArenaContext game;

    public ScoreboardManager(ArenaContext game) {
        this.game = game;
    }

    public void addPlayer(Player p) {
        UUID uuid = p.getUniqueId();
        if (!(this.game.scoreboards.containsKey(uuid))) {
            PlayerScoreboard sb = new PlayerScoreboard(uuid);
            this.game.scoreboards.put(uuid, sb);
        }
    }

    public void removePlayer(Player p) {
        UUID uuid = p.getUniqueId();
        if (this.game.scoreboards.containsKey(uuid)) {
            ((PlayerScoreboard) this.game.scoreboards.get(uuid)).showScoreboard();
            this.game.scoreboards.remove(uuid);
        }
    }

    public void updateScoreboard(GamePlayer gamePlayer) {
        if (gamePlayer == null || !(this.game.scoreboards.containsKey(gamePlayer.getPlayer().getUniqueId()))) {
            return;
        }
        Player player = gamePlayer.getPlayer();
        PlayerScoreboard sb = (PlayerScoreboard) this.game.scoreboards.get(player.getUniqueId());

        sb.setTitle(0, this.game.core.getStringSetting(templates[0]));
        switch (this.game.phase) {
            case WAITING:
                // the countdown lines only show once the phase timer is running
                if (this.game.phaseEnds.containsKey(GamePhase.WAITING)) {
                    sb.setPrefixedScore(0, 7,
                            this.game.core.getStringSetting(templates[17]).replace(templates[18], (((Long) this.game.phaseEnds.get(GamePhase.WAITING)) - System.currentTimeMillis()) / 1000 + ""));
                    sb.setPrefixedScore(0, 6,
                            this.game.core.getStringSetting(templates[32]).replace(templates[18], (((Long) this.game.phaseEnds.get(GamePhase.WAITING)) - System.currentTimeMillis()) / 1000 + ""));
                    sb.setPrefixedScore(0, 5, replacePlaceholders(this.game.core.getStringSetting(templates[15]), gamePlayer));
                }
                sb.setPrefixedScore(0, 8, replacePlaceholders(this.game.core.getStringSetting(templates[12]), gamePlayer));
                sb.setPrefixedScore(0, 4, replacePlaceholders(this.game.core.getStringSetting(templates[21]), gamePlayer));
                sb.setPrefixedScore(0, 3, replacePlaceholders(this.game.core.getStringSetting(templates[33]), gamePlayer));
                sb.setPrefixedScore(0, 2, replacePlaceholders(this.game.core.getStringSetting(templates[29]), gamePlayer));
                sb.setPrefixedScore(0, 1, replacePlaceholders(this.game.core.getStringSetting(templates[11]), gamePlayer));
                sb.setPrefixedScore(0, 0, replacePlaceholders(this.game.core.getStringSetting(templates[19]), gamePlayer));
                break;
            case IN_GAME:
                sb.setPrefixedScore(0, 13,
                        this.game.core.getStringSetting(templates[31]).replace(templates[13], (this.game.stats.waveSize - this.game.stats.waveKilled) + ""));
                sb.setPrefixedScore(0, 14, replacePlaceholders(this.game.core.getStringSetting(templates[1]), gamePlayer));
                sb.setPrefixedScore(0, 12, replacePlaceholders(this.game.core.getStringSetting(templates[34]), gamePlayer));
                sb.setPrefixedScore(0, 11, replacePlaceholders(this.game.core.getStringSetting(templates[4]), gamePlayer));
                sb.setPrefixedScore(0, 10, replacePlaceholders(this.game.core.getStringSetting(templates[26]), gamePlayer));
                sb.setPrefixedScore(0, 9, replacePlaceholders(this.game.core.getStringSetting(templates[3]), gamePlayer));
                sb.setPrefixedScore(0, 8, replacePlaceholders(this.game.core.getStringSetting(templates[35]), gamePlayer));
                sb.setPrefixedScore(0, 7, replacePlaceholders(this.game.core.getStringSetting(templates[23]), gamePlayer));
                sb.setPrefixedScore(0, 6, replacePlaceholders(this.game.core.getStringSetting(templates[22]), gamePlayer));
                sb.setPrefixedScore(0, 5, replacePlaceholders(this.game.core.getStringSetting(templates[2]), gamePlayer));
                sb.setPrefixedScore(0, 4, replacePlaceholders(this.game.core.getStringSetting(templates[27]), gamePlayer));
                sb.setPrefixedScore(0, 3, replacePlaceholders(this.game.core.getStringSetting(templates[6]), gamePlayer));
                sb.setPrefixedScore(0, 2, replacePlaceholders(this.game.core.getStringSetting(templates[10]), gamePlayer));
                sb.setPrefixedScore(0, 1, replacePlaceholders(this.game.core.getStringSetting(templates[24]), gamePlayer));
                sb.setPrefixedScore(0, 0, replacePlaceholders(this.game.core.getStringSetting(templates[7]), gamePlayer));
                break;
            case STARTING:
                sb.setPrefixedScore(0, 13,
                        this.game.core.getStringSetting(templates[16]).replace(templates[18], (((Long) this.game.phaseEnds.get(GamePhase.STARTING)) - System.currentTimeMillis() + 1000) / 1000 + ""));
                sb.setPrefixedScore(0, 14, replacePlaceholders(this.game.core.getStringSetting(templates[1]), gamePlayer));
                sb.setPrefixedScore(0, 12, replacePlaceholders(this.game.core.getStringSetting(templates[34]), gamePlayer));
                sb.setPrefixedScore(0, 11, replacePlaceholders(this.game.core.getStringSetting(templates[4]), gamePlayer));
                sb.setPrefixedScore(0, 10, replacePlaceholders(this.game.core.getStringSetting(templates[26]), gamePlayer));
                sb.setPrefixedScore(0, 9, replacePlaceholders(this.game.core.getStringSetting(templates[3]), gamePlayer));
                sb.setPrefixedScore(0, 8, replacePlaceholders(this.game.core.getStringSetting(templates[35]), gamePlayer));
                sb.setPrefixedScore(0, 7, replacePlaceholders(this.game.core.getStringSetting(templates[23]), gamePlayer));
                sb.setPrefixedScore(0, 6, replacePlaceholders(this.game.core.getStringSetting(templates[22]), gamePlayer));
                sb.setPrefixedScore(0, 5, replacePlaceholders(this.game.core.getStringSetting(templates[2]), gamePlayer));
                sb.setPrefixedScore(0, 4, replacePlaceholders(this.game.core.getStringSetting(templates[27]), gamePlayer));
                sb.setPrefixedScore(0, 3, replacePlaceholders(this.game.core.getStringSetting(templates[6]), gamePlayer));
                sb.setPrefixedScore(0, 2, replacePlaceholders(this.game.core.getStringSetting(templates[10]), gamePlayer));
                sb.setPrefixedScore(0, 1, replacePlaceholders(this.game.core.getStringSetting(templates[24]), gamePlayer));
                sb.setPrefixedScore(0, 0, replacePlaceholders(this.game.core.getStringSetting(templates[7]), gamePlayer));
                break;
            default:
                break;
        }
        player.setScoreboard(sb.getScoreboard());
    }

    private String replacePlaceholders(String str, GamePlayer gPlayer) {
        str = str.replace(templates[5], game.arena.name);
        str = str.replace(templates[36], gPlayer.getScore() + "");
        str = str.replace(templates[9], game.spawns.size() + "");
        str = str.replace(templates[30], game.round + "");
        str = str.replace(templates[14], game.maxWave + "");
        str = str.replace(templates[8], gPlayer.coins + "");
        str = str.replace(templates[28], gPlayer.lives + "");
        str = str.replace(templates[20], gPlayer.rank + "");
        str = str.replace(templates[25], gPlayer.wave + "");
        return str;
    }
}
