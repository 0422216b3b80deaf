// Stand-in for the HolographicDisplays plug-in's API (not served), plain until its stand-in plug-in exists: makes and lists each plug-in's holograms.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public final class HologramsAPI {
    private static final Map<Plugin, List<Hologram>> HOLOGRAMS = new HashMap<Plugin, List<Hologram>>();

    private HologramsAPI() {
    }

    public static Hologram createHologram(Plugin plugin, Location location) {
        final List<Hologram> own = HOLOGRAMS.computeIfAbsent(plugin, p -> new ArrayList<Hologram>());
        Hologram hologram = new Hologram() {
            private final List<String> lines = new ArrayList<String>();

            public void appendTextLine(String text) {
                lines.add(text);
            }

            public void delete() {
                own.remove(this);
            }
        };
        own.add(hologram);
        return hologram;
    }

    public static Collection<Hologram> getHolograms(Plugin plugin) {
        return new ArrayList<Hologram>(HOLOGRAMS.getOrDefault(plugin, new ArrayList<Hologram>()));
    }
}
