// Stand-in for the HolographicDisplays plug-in's API (not served): who sees a hologram.
package com.gmail.filoghost.holographicdisplays.api;

import org.bukkit.entity.Player;

public interface VisibilityManager {
    void setVisibleByDefault(boolean visibleByDefault);

    void showTo(Player player);
}
