/*
 * Bukkit event that holds a single player. One static HandlerList is shared by getHandlers and
 * getHandlerList, which is how Bukkit finds this event's listeners.
 */
package sv.file14.zombiesurvival.api;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerStatsEvent extends Event
{
    private static final HandlerList HANDLERS;
    private Player player;
    
    public PlayerStatsEvent(final Player player) {
        this.player = player;
    }
    
    public HandlerList getHandlers() {
        return PlayerStatsEvent.HANDLERS;
    }
    
    public static HandlerList getHandlerList() {
        return PlayerStatsEvent.HANDLERS;
    }
    
    public Player getPlayer() {
        return this.player;
    }
    
    static {
        HANDLERS = new HandlerList();
    }
}
