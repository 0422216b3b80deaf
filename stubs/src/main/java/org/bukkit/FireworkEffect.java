// Stand-in for the Minecraft server's API (Bukkit): the look of a firework's explosion.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {
    public enum Type {
        BALL, BALL_LARGE, STAR, BURST, CREEPER
    }

    private final boolean flicker;
    private final boolean trail;
    private final Type type;
    private final List<Color> colors;
    private final List<Color> fades;

    private FireworkEffect(Builder b) {
        flicker = b.flicker;
        trail = b.trail;
        type = b.type;
        colors = b.colors;
        fades = b.fades;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return type + (flicker ? " flicker" : "") + (trail ? " trail" : "") + " " + colors.size() + "/" + fades.size() + " colours";
    }

    public static final class Builder {
        private boolean flicker;
        private boolean trail;
        private Type type = Type.BALL;
        private final List<Color> colors = new ArrayList<Color>();
        private final List<Color> fades = new ArrayList<Color>();

        public Builder flicker(boolean flicker) {
            this.flicker = flicker;
            return this;
        }

        public Builder trail(boolean trail) {
            this.trail = trail;
            return this;
        }

        public Builder with(Type type) {
            this.type = type;
            return this;
        }

        public Builder withColor(Color color) {
            colors.add(color);
            return this;
        }

        public Builder withFade(Color color) {
            fades.add(color);
            return this;
        }

        public FireworkEffect build() {
            return new FireworkEffect(this);
        }
    }
}
