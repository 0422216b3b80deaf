package ua.alrilin.tab;

import org.bukkit.entity.Player;

public class Group {

	private String name;

	public Group(String name, String prefix, String suffix, String chatFormat, String query) {
		this.name = name;
		// Every constructed group adds itself to the shared GroupManager list, so getGroup can
		// find it by name.
		GroupManager.allGroups.add(this);
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Check if the player is in the group
	 * 
	 * @param player
	 * @param nameGroup
	 * @return true/false
	 */
	public static boolean contains(Player player, String nameGroup) {
		// Membership comes from the Vault provider, and group names are compared ignoring case.
		for (String playergroups : MainTags.perms.getPlayerGroups(player)) {
			if (playergroups.equalsIgnoreCase(nameGroup))
				return true;
		}
		return false;
	}

}
