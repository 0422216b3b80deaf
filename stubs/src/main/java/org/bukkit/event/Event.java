// Stand-in for the Minecraft server's API (Bukkit): something that happened, handed to the listeners.
package org.bukkit.event;

public abstract class Event {
    public Event() {
    }

    public Event(boolean async) {
    }

    public String getEventName() {
        return getClass().getSimpleName();
    }

    public enum Result {
        DENY, DEFAULT, ALLOW
    }
}
