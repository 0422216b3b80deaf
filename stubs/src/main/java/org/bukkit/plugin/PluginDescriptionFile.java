// Stand-in for the Minecraft server's API (Bukkit): what a plug-in's plugin.yml says of it.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final String name;
    private final String version;
    private final String main;
    private final List<String> depend;
    private final List<String> softDepend;
    private final Map<String, Map<String, Object>> commands;

    public PluginDescriptionFile(String name, String version, String main) {
        this(name, version, main, new ArrayList<String>(), new ArrayList<String>(),
                new LinkedHashMap<String, Map<String, Object>>());
    }

    private PluginDescriptionFile(String name, String version, String main, List<String> depend,
            List<String> softDepend, Map<String, Map<String, Object>> commands) {
        this.name = name;
        this.version = version;
        this.main = main;
        this.depend = depend;
        this.softDepend = softDepend;
        this.commands = commands;
    }

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream in) {
        Map<String, Object> map = (Map<String, Object>) new Yaml().load(in);
        this.name = String.valueOf(map.get("name"));
        this.version = String.valueOf(map.get("version"));
        this.main = String.valueOf(map.get("main"));
        this.depend = list(map.get("depend"));
        this.softDepend = list(map.get("softdepend"));
        this.commands = new LinkedHashMap<String, Map<String, Object>>();
        Object cmds = map.get("commands");
        if (cmds instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) cmds).entrySet()) {
                Map<String, Object> props = e.getValue() instanceof Map ? (Map<String, Object>) e.getValue()
                        : new LinkedHashMap<String, Object>();
                commands.put(e.getKey(), props);
            }
        }
    }

    public static List<String> list(Object o) {
        List<String> result = new ArrayList<String>();
        if (o instanceof List) {
            for (Object x : (List<?>) o) {
                result.add(String.valueOf(x));
            }
        } else if (o != null) {
            result.add(String.valueOf(o));
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public String getMain() {
        return main;
    }

    public List<String> getDepend() {
        return depend;
    }

    public List<String> getSoftDepend() {
        return softDepend;
    }

    public Map<String, Map<String, Object>> getCommands() {
        return commands;
    }

    public String getFullName() {
        return name + " v" + version;
    }
}
