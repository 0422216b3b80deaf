package sv.file14.zombiesurvival.api;

import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.Arena;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.CooldownType;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.PlayerRecord;

import java.util.UUID;

import org.bukkit.entity.Player;

import sv.file14.zombiesurvival.Core;

public class ZombieSurvivalAPI
{
    private static Core core;
    
    public ZombieSurvivalAPI(final Core core) {
        ZombieSurvivalAPI.core = core;
    }
    
    public static Enum getGameState(final String s) {
        // Control-flow counter; a non-zero value skips the normal lookup
        final int counter = GameState.counter;
        Arena p;
        try {
            if (counter != 0) {
                p = (Arena) (Object) s;
            }
            else if (s == null) {
                p = (Arena) ZombieSurvivalAPI.core.players.get(0);
            }
            else if (ZombieSurvivalAPI.core.arenaExists(s)) {
                p = ZombieSurvivalAPI.core.getArena(s);
            }
            else {
                if (Core.checkState != 0) {
                    GameState.counter = counter + 1;
                }
                return null;
            }
            if (counter == 0 && p.state.cooldowns.containsKey(CooldownType.GAME)) {
                return GameState.STARTING;
            }
            if (p.cooldownType == CooldownType.GAME) {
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
    
    public Integer getOfflinePlayerStats(final UUID uuid, final String s) {
        return ZombieSurvivalAPI.core.spawnManager.getStat(uuid, s);
    }
}
