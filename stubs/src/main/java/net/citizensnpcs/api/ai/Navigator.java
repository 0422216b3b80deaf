// Stand-in for the Citizens plug-in's API (not served): how a character finds its way.
package net.citizensnpcs.api.ai;

import org.bukkit.entity.Entity;

public interface Navigator {
    NavigatorParameters getDefaultParameters();

    void setTarget(Entity target, boolean aggressive);
}
