// Stand-in for the HolographicDisplays plug-in's API (not served), plain until its stand-in plug-in exists: floating lines of text.
package com.gmail.filoghost.holographicdisplays.api;

public interface Hologram {
    void appendTextLine(String text);

    void delete();
}
