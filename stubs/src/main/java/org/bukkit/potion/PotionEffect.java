// Stand-in for the Minecraft server's API (Bukkit): a potion effect of a kind, for a time, at a strength.
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() {
        return type;
    }

    @Override
    public String toString() {
        return type + (amplifier > 0 ? " " + (amplifier + 1) : "");
    }
}
