// Stand-in for the Citizens plug-in's API (not served), for compiling only until its stand-in plug-in exists: how a character finds its way.
package net.citizensnpcs.api.ai;

import org.bukkit.entity.Entity;

public interface Navigator {
    NavigatorParameters getDefaultParameters();

    void setTarget(Entity target, boolean aggressive);
}
