// Stand-in for the Minecraft server's API (Bukkit): an event's handler list. The stand-in's plug-in
// manager keeps the listeners itself, so this only answers to the events' own declarations.
package org.bukkit.event;

public class HandlerList {
}
