// Stand-in for the bans plug-in (ua.alrilin.bans): whether a player is muted, read anew from its list.
package ua.alrilin.bans.managers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;

public class MuteBanManager {
    public static boolean isPlayerMuted(String name) {
        try {
            File file = new File(Bukkit.getPluginManager().getPlugin("Bans").getDataFolder(), "muted.txt");
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                if (line.trim().equalsIgnoreCase(name)) {
                    return true;
                }
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }
}
