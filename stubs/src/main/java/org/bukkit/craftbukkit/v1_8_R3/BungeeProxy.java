// Stand-in for the BungeeCord proxy at the far end of the "BungeeCord" plugin channel. It knows one
// server, this one, under the name set in bungee.yml of the work folder (server: ..., else "lobby").
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

class BungeeProxy {
    private final CraftServer server;

    BungeeProxy(CraftServer server) {
        this.server = server;
    }

    String name() {
        return YamlConfiguration.loadConfiguration(new File(server.getWorldContainer(), "bungee.yml")).getString("server", "lobby");
    }

    /** A request from a plug-in, sent through a player's connection. */
    void receive(Player player, byte[] message) {
        ByteArrayDataInput in = ByteStreams.newDataInput(message);
        String sub = in.readUTF();
        if (sub.equals("PlayerCount")) {
            String target = in.readUTF();
            if (target.equals(name())) {
                ByteArrayDataOutput out = ByteStreams.newDataOutput();
                out.writeUTF("PlayerCount");
                out.writeUTF(target);
                out.writeInt(server.getOnlinePlayers().size());
                server.getMessenger().dispatchIncomingMessage(player, "BungeeCord", out.toByteArray());
            }
        } else if (sub.equals("Connect")) {
            server.getLogger().info("[BungeeCord] Connect " + player.getName() + " to " + in.readUTF());
        } else {
            server.getLogger().info("[BungeeCord] " + sub + " from " + player.getName() + " is not understood");
        }
    }
}
