// Stand-in for the Minecraft server's API (Bukkit): the plugin channels plug-ins send and hear on.
package org.bukkit.plugin.messaging;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Messenger {
    private final Set<String> outgoing = new HashSet<String>();
    private final List<Object[]> incoming = new ArrayList<Object[]>();

    public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
        outgoing.add(channel);
    }

    public void registerIncomingPluginChannel(Plugin plugin, String channel, PluginMessageListener listener) {
        incoming.add(new Object[] {plugin, channel, listener});
    }

    /** Hands a message that came in on a channel to every plug-in listening there. */
    public void dispatchIncomingMessage(Player player, String channel, byte[] message) {
        for (Object[] reg : new ArrayList<Object[]>(incoming)) {
            if (reg[1].equals(channel) && ((Plugin) reg[0]).isEnabled()) {
                ((PluginMessageListener) reg[2]).onPluginMessageReceived(channel, player, message);
            }
        }
    }
}
