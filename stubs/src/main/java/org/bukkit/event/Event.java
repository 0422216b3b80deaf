// Stand-in for the Minecraft server's API (Bukkit): something that happened, handed to the listeners.
package org.bukkit.event;

public abstract class Event {
    private static final HandlerList NONE = new HandlerList();

    public Event() {
    }

    public Event(boolean async) {
    }

    public HandlerList getHandlers() {
        return NONE;
    }

    public String getEventName() {
        return getClass().getSimpleName();
    }

    public enum Result {
        DENY, DEFAULT, ALLOW
    }
}
