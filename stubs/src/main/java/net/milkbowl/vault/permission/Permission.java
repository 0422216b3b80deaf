// Stand-in for the Vault plug-in's API: the permission service other plug-ins find in the services manager.
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

public abstract class Permission {
    /** The names of the groups the player is in. */
    public abstract String[] getPlayerGroups(Player player);
}
