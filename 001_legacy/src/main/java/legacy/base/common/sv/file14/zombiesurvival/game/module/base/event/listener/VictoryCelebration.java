package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.List;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;

class VictoryCelebration implements Runnable {

    final Arena arena;
    private final List players;
    private final ArenaSign holder;

    VictoryCelebration(Arena arena1, ArenaSign s, List aplayers) {
        arena = arena1;
        holder = s;
        players = aplayers;
    }

    @Override
    public void run() {
        if (arena.arena.isStopped()) {
            return;
        }
        arena.arena.signs.update(holder);
        for (Object entry : players) {
            Player p = (Player) entry;
            if (p == null) {
                continue;
            }
            p.teleport(arena.arena.locations.lobbyLocation);

            arena.arena.locations.lobbyLocation.getWorld().strikeLightningEffect(arena.arena.locations.lobbyLocation);

            Firework firework = (Firework) (arena.arena.locations.lobbyLocation.getWorld().spawn(
                    arena.arena.locations.lobbyLocation,
                    Firework.class));
            FireworkMeta fwm = firework.getFireworkMeta();
            FireworkEffect fwe = FireworkEffect.builder()
                    .flicker(false).trail(true).with(Type.BURST).withColor(Color.BLUE)
                    .withFade(Color.AQUA).build();
            fwm.addEffect(fwe);
            fwm.setPower(0);
            firework.setFireworkMeta(fwm);
            new FireworkDetonateTask2(this, firework).runTaskLater(
                    arena.arena.plugin, 2);

        }
    }
}
