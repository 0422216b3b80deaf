// Stand-in for the PermissionsEx plug-in: a player as its permissions file knows them.
package ru.tehkode.permissions;

public class PermissionUser {
    private final PermissionManager manager;
    private final String name;

    PermissionUser(PermissionManager manager, String name) {
        this.manager = manager;
        this.name = name;
    }

    /** The groups the player is a member of. */
    public String[] getGroupNames() {
        return manager.groupsOf(name).toArray(new String[0]);
    }

    /** The prefix of the player's first group that has one, else empty. */
    public String getPrefix() {
        for (String group : manager.groupsOf(name)) {
            String prefix = manager.groups().getString(group + ".prefix");
            if (prefix != null && !prefix.isEmpty()) {
                return prefix;
            }
        }
        return "";
    }
}
