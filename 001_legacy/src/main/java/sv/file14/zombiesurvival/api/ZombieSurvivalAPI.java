/*
 * Lets other plugins read game state and player statistics from the core. The constructor stores
 * the core in a static field, so an instance must be created before the static getGameState is
 * called. getGameState maps an arena's phase data to a GameState value, while the stats methods
 * delegate to the core's profile lookup and arena database.
 */
package sv.file14.zombiesurvival.api;

import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ArenaContext;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.GamePhase;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.PlayerRecord;

import java.util.UUID;

import org.bukkit.entity.Player;

import sv.file14.zombiesurvival.Core;

public class ZombieSurvivalAPI
{
    /**
     * Shared by all instances; constructing another API replaces the core for every caller.
     */
    private static Core core;
    
    public ZombieSurvivalAPI(final Core core) {
        ZombieSurvivalAPI.core = core;
    }
    
    public static Enum getGameState(final String s) {
        // Control-flow counter; a non-zero value skips the normal lookup
        final int counter = GameState.counter;
        ArenaContext p;
        try {
            if (counter != 0) {
                p = (ArenaContext) (Object) s;
            }
            else if (s == null) {
                // A null name falls back to the first session in the core's list.
                p = ZombieSurvivalAPI.core.sessions.get(0);
            }
            else if (ZombieSurvivalAPI.core.arenaExists(s)) {
                p = ZombieSurvivalAPI.core.getArena(s);
            }
            else {
                if (Core.checkState != 0) {
                    GameState.counter = counter + 1;
                }
                // An unknown arena name yields null rather than a state.
                return null;
            }
            // A WAITING entry in phaseEnds takes precedence over the phase. An arena with that
            // entry returns STARTING, one in IN_GAME without it returns IN_GAME, and anything else
            // returns WAITING.
            if (counter == 0 && p.phaseEnds.containsKey(GamePhase.WAITING)) {
                return GameState.STARTING;
            }
            if (p.phase == GamePhase.IN_GAME) {
                return GameState.IN_GAME;
            }
        }
        catch (NullPointerException ex) {
            throw ex;
        }
        return GameState.WAITING;
    }
    
    public PlayerRecord getPlayerStats(final Player player) {
        return ZombieSurvivalAPI.core.getProfile(player.getUniqueId());
    }
    
    /**
     * Looks up the stat by UUID and key in the arena database, so the player need not be online.
     */
    public Integer getOfflinePlayerStats(final UUID uuid, final String s) {
        return ZombieSurvivalAPI.core.arenaDatabase.getStat(uuid, s);
    }
}
