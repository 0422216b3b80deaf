// Stand-in for the Minecraft server's API (Bukkit): an event's handler list. The stand-in's plug-in
// manager keeps the listeners itself, so this answers to the events' own declarations and forgets
// a plug-in's listeners.
package org.bukkit.event;

public class HandlerList {
    /** Forgets every listener of a plug-in. */
    public static void unregisterAll(org.bukkit.plugin.Plugin plugin) {
        org.bukkit.Bukkit.getPluginManager().unregisterAll(plugin);
    }
}
