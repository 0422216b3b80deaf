// Stand-in for the Vault plug-in: registers a Permission service that answers from PermissionsEx.
package net.milkbowl.vault;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.entity.Player;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Vault extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getServicesManager().register(Permission.class, new Permission() {
            @Override
            public String[] getPlayerGroups(Player player) {
                return PermissionsEx.getUser(player).getGroupNames();
            }
        }, this, ServicePriority.Normal);
    }
}
