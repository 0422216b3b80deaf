// Stand-in for the HolographicDisplays plug-in (not served): keeps the holograms that plug-ins make through
// HologramsAPI, each with its place, its lines and who sees it; the console word "holograms" lists them.
package com.gmail.filoghost.holographicdisplays;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.VisibilityManager;

public class HolographicDisplays extends JavaPlugin {
    public final List<Kept> holograms = new ArrayList<Kept>();

    public Hologram create(Plugin plugin, Location location) {
        Kept hologram = new Kept(plugin, location.clone());
        holograms.add(hologram);
        return hologram;
    }

    /** One line a hologram: its plug-in, place, who sees it, and its lines. */
    public List<String> describe() {
        List<String> out = new ArrayList<String>();
        for (Kept h : holograms) {
            Location l = h.location;
            out.add("hologram of " + h.plugin.getName() + " at " + l.getWorld().getName() + " " + l.getX() + " " + l.getY()
                    + " " + l.getZ() + (h.seers == null ? "" : " seen by " + h.seers) + ": " + String.join(" | ", h.lines));
        }
        if (out.isEmpty()) {
            out.add("no holograms");
        }
        return out;
    }

    public final class Kept implements Hologram, VisibilityManager {
        public final Plugin plugin;
        final Location location;
        final List<String> lines = new ArrayList<String>();
        List<String> seers;

        Kept(Plugin plugin, Location location) {
            this.plugin = plugin;
            this.location = location;
        }

        @Override
        public void appendTextLine(String text) {
            lines.add(text);
        }

        @Override
        public VisibilityManager getVisibilityManager() {
            return this;
        }

        @Override
        public void setVisibleByDefault(boolean visibleByDefault) {
            seers = visibleByDefault ? null : new ArrayList<String>();
        }

        @Override
        public void showTo(Player player) {
            if (seers != null && !seers.contains(player.getName())) {
                seers.add(player.getName());
            }
        }

        @Override
        public void delete() {
            holograms.remove(this);
        }
    }
}
