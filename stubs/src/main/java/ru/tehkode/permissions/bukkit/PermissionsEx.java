// Stand-in for the PermissionsEx plug-in: the groups, their prefixes and their members, all read from
// plugins/PermissionsEx/permissions.yml, which a person edits (written with two empty groups if missing).
package ru.tehkode.permissions.bukkit;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Level;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.PermissionManager;
import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx extends JavaPlugin {
    private static PermissionManager manager;

    @Override
    public void onEnable() {
        File file = new File(getDataFolder(), "permissions.yml");
        if (!file.exists()) {
            try {
                getDataFolder().mkdirs();
                Files.write(file.toPath(), ("# groups: <group>: prefix (& colours) and members (player names)\n"
                        + "groups:\n  admin:\n    prefix: '&c[Admin] '\n    members: []\n"
                        + "  player:\n    prefix: '&7'\n    members: []\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                getLogger().log(Level.SEVERE, "Could not write " + file, e);
            }
        }
        manager = new PermissionManager(file);
    }

    public static PermissionManager getPermissionManager() {
        return manager;
    }

    public static PermissionUser getUser(Player player) {
        return manager.getUser(player.getName());
    }
}
