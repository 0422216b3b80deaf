// Stand-in for the Citizens plug-in's API (not served): the characters it keeps.
package net.citizensnpcs.api.npc;

import org.bukkit.entity.EntityType;

public interface NPCRegistry {
    NPC createNPC(EntityType type, String name);
}
