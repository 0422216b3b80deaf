package ua.alrilin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.messaging.PluginMessageListener;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

public class BungeeChannel implements PluginMessageListener {

    private static Main main;

    public BungeeChannel(Main main) {
        BungeeChannel.main = main;
        main.getServer().getMessenger().registerOutgoingPluginChannel(main, "BungeeCord");
        main.getServer().getMessenger().registerIncomingPluginChannel(main, "BungeeCord", this);
    }

    public static void getOnline(String server) {
        for (Player player : Bukkit.getOnlinePlayers()) {
            send(player, "PlayerCount", server);
            return;
        }
    }

    public static void connect(Player player, String server) {
        send(player, "Connect", server);
    }

    private static void send(Player player, String subchannel, String server) {
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        out.writeUTF(subchannel);
        out.writeUTF(server);
        player.sendPluginMessage(main, "BungeeCord", out.toByteArray());
    }

    @Override
    public void onPluginMessageReceived(String channel, Player player, byte[] message) {
        if (!channel.equals("BungeeCord")) {
            return;
        }
        ByteArrayDataInput in = ByteStreams.newDataInput(message);
        if (in.readUTF().equals("PlayerCount")) {
            Main.online.put(in.readUTF(), in.readInt());
        }
    }
}
