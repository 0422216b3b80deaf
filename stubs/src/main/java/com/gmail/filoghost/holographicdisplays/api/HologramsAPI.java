// Stand-in for the HolographicDisplays plug-in's API (not served): makes and lists each plug-in's holograms,
// which the stand-in plug-in HolographicDisplays keeps.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

import com.gmail.filoghost.holographicdisplays.HolographicDisplays;

public final class HologramsAPI {
    private HologramsAPI() {
    }

    private static HolographicDisplays keeper() {
        return (HolographicDisplays) Bukkit.getPluginManager().getPlugin("HolographicDisplays");
    }

    public static Hologram createHologram(Plugin plugin, Location location) {
        return keeper().create(plugin, location);
    }

    public static Collection<Hologram> getHolograms(Plugin plugin) {
        List<Hologram> own = new ArrayList<Hologram>();
        for (HolographicDisplays.Kept h : keeper().holograms) {
            if (h.plugin == plugin) {
                own.add(h);
            }
        }
        return own;
    }
}
