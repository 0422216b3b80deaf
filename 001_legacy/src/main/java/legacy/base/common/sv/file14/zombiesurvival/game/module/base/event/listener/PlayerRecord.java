/*
 * Keeps one player's running totals, keyed by UUID: kills, highest wave, points, damage, healing
 * and revives. GamePlayer.rewardScaled looks a record up through the core profile map and adds
 * points with addPoints. The Player is looked up from the UUID on each call rather than held.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import sv.file14.zombiesurvival.Core;

public class PlayerRecord {

    private UUID uuid;
    private int kills;
    private int highestWave;
    private int points;

    private int damage;
    private int healing;
    private int revives;

    public PlayerRecord(UUID uuid, int kills, int highestWave, int points, int damage, int healing, int revives){
        // The flag is read before any field is set, so the flip below inverts the value seen on
        // entry; two constructions while Core.flagSwitch is set restore the original value.
        boolean flag = GamePlayer.enabled;
        this.kills = 0;
        this.highestWave = 0;
        this.points = 0;

        this.damage = 0;
        this.healing = 0;
        this.revives = 0;

        this.uuid = uuid;
        this.kills = kills;
        this.highestWave = highestWave;
        this.points = points;
        this.damage = damage;
        this.healing = healing;
        this.revives = revives;

        // Flips the shared flag in GamePlayer while Core.flagSwitch is set.
        if (Core.flagSwitch != 0) {
            GamePlayer.enabled = !flag;
        }
    }

    /**
     * Bukkit.getPlayer returns null when no online player has this UUID, so callers must handle
     * null.
     */
    public Player getPlayer() {
        return Bukkit.getPlayer(uuid);
    }

    public void setPlayer(Player player) {
        this.uuid = player.getUniqueId();
    }

    public UUID getUuid() {
        return uuid;
    }

    public int getKills() {
        return kills;
    }

    public void addKills(int add){
        kills += add;
    }

    public int getHighestWave() {
        return highestWave;
    }

    public void updateHighestWave(int newWave){
        // Normally only a higher wave is kept: stored 5 with newWave 3 stays 5, while newWave 7
        // stores 7. While GamePlayer.enabled is true, any value replaces it, even a lower one.
        if(GamePlayer.enabled || highestWave < newWave) {
            highestWave = newWave;
        }
    }

    public int getPoints() {
        return points;
    }

    public void addPoints(int add){
        points += add;
    }

    public int getDamage() {
        return damage;
    }
    public void addDamage(int add){
        damage += add;
    }
    public int getHealing() {
        return healing;
    }
    public void addHealing(int add){
        healing += add;
    }
    public int getRevives() {
        return revives;
    }
    public void addRevives(int add){
        revives += add;
    }
}
