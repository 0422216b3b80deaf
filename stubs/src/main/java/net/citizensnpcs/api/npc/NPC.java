// Stand-in for the Citizens plug-in's API (not served): a non-player character.
package net.citizensnpcs.api.npc;

import net.citizensnpcs.api.ai.Navigator;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public interface NPC {
    boolean spawn(Location location);

    Entity getEntity();

    Navigator getNavigator();

    void setProtected(boolean isProtected);
}
