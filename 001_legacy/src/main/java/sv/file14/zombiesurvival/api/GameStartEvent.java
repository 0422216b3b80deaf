/*
 * Bukkit event carrying the list of players in a game that started. A single static HandlerList is
 * returned by both getHandlers and getHandlerList, as Bukkit's event registration expects.
 */
package sv.file14.zombiesurvival.api;

import java.util.Collection;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public final class GameStartEvent extends Event
{
    private static final HandlerList HANDLERS;
    private List players;
    
    public GameStartEvent(final List players) {
        this.players = players;
    }
    
    public HandlerList getHandlers() {
        return GameStartEvent.HANDLERS;
    }
    
    public static HandlerList getHandlerList() {
        return GameStartEvent.HANDLERS;
    }
    
    /**
     * Returns the list passed to the constructor itself, not a copy, so changes made by a listener
     * reach the caller's list.
     */
    public Collection getPlayers() {
        return this.players;
    }
    
    static {
        HANDLERS = new HandlerList();
    }
}
