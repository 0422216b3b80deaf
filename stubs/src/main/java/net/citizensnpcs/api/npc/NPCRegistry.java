// Stand-in for the Citizens plug-in's API (not served), for compiling only until its stand-in plug-in exists: the characters it keeps.
package net.citizensnpcs.api.npc;

import org.bukkit.entity.EntityType;

public interface NPCRegistry {
    NPC createNPC(EntityType type, String name);
}
