// Stand-in for the PermissionsEx plug-in: answers from its permissions file, read anew at every question.
package ru.tehkode.permissions;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

public class PermissionManager {
    private final File file;

    public PermissionManager(File file) {
        this.file = file;
    }

    ConfigurationSection groups() {
        ConfigurationSection groups = YamlConfiguration.loadConfiguration(file).getConfigurationSection("groups");
        return groups == null ? new YamlConfiguration() : groups;
    }

    /** The names of all groups, in the file's order. */
    public Set<String> getGroupNames() {
        return new LinkedHashSet<String>(groups().getKeys(false));
    }

    public PermissionUser getUser(String name) {
        return new PermissionUser(this, name);
    }

    /** The groups that list the player among their members. */
    List<String> groupsOf(String player) {
        List<String> found = new ArrayList<String>();
        ConfigurationSection groups = groups();
        for (String group : groups.getKeys(false)) {
            for (String member : groups.getStringList(group + ".members")) {
                if (member.equalsIgnoreCase(player) && !found.contains(group)) {
                    found.add(group);
                }
            }
        }
        return found;
    }
}
