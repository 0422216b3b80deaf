// Stand-in for the Citizens plug-in's API (not served): its registry of characters, each a living entity
// put in the world at its spawn, which follows the target its navigator is given.
package net.citizensnpcs.api;

import net.citizensnpcs.api.ai.Navigator;
import net.citizensnpcs.api.ai.NavigatorParameters;
import net.citizensnpcs.api.npc.NPC;
import net.citizensnpcs.api.npc.NPCRegistry;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftLivingEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public final class CitizensAPI {
    private static final NPCRegistry REGISTRY = (type, name) -> new Character(type, name);

    private CitizensAPI() {
    }

    public static NPCRegistry getNPCRegistry() {
        return REGISTRY;
    }

    private static final class Character implements NPC, Navigator {
        private final EntityType type;
        private final String name;
        private final NavigatorParameters parameters = new NavigatorParameters();
        private CraftLivingEntity entity;
        private boolean isProtected = true;

        Character(EntityType type, String name) {
            this.type = type;
            this.name = name;
        }

        @Override
        public boolean spawn(Location location) {
            entity = new CraftLivingEntity(location) {
                @Override
                public String toString() {
                    return type + " '" + name + "'" + super.toString() + (getActivePotionEffects().isEmpty() ? "" : ", effects " + getActivePotionEffects());
                }
            };
            entity.spawn();
            return true;
        }

        @Override
        public Entity getEntity() {
            return entity;
        }

        @Override
        public Navigator getNavigator() {
            return this;
        }

        @Override
        public void setProtected(boolean isProtected) {
            this.isProtected = isProtected;
        }

        @Override
        public NavigatorParameters getDefaultParameters() {
            return parameters;
        }

        @Override
        public void setTarget(Entity target, boolean aggressive) {
            Bukkit.getLogger().info(type + " #" + entity.getEntityId() + (isProtected ? " (protected)" : "") + " goes for "
                    + (target instanceof Player ? ((Player) target).getName() : target));
        }
    }
}
