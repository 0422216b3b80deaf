// Stand-in for the Minecraft server's API (Bukkit): a potion effect kind.
package org.bukkit.potion;

public final class PotionEffectType {
    public static final PotionEffectType NIGHT_VISION = new PotionEffectType("NIGHT_VISION");
    public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
    public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE");
    private static final PotionEffectType[] ALL = {NIGHT_VISION, SPEED, INCREASE_DAMAGE};
    private final String name;

    private PotionEffectType(String name) {
        this.name = name;
    }

    /** The kind of that name, or null when there is none. */
    public static PotionEffectType getByName(String name) {
        for (PotionEffectType type : ALL) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
