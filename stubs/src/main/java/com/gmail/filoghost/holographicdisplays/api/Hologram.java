// Stand-in for the HolographicDisplays plug-in's API (not served): floating lines of text at a place.
package com.gmail.filoghost.holographicdisplays.api;

public interface Hologram {
    void appendTextLine(String text);

    VisibilityManager getVisibilityManager();

    void delete();
}
