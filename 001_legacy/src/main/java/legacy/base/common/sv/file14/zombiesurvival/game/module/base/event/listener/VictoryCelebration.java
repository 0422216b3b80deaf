package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.List;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;

class VictoryCelebration implements Runnable {

    final GameStartHandler arena;
    private final List players;
    private final ArenaSign holder;

    VictoryCelebration(GameStartHandler arena1, ArenaSign s, List aplayers) {
        arena = arena1;
        holder = s;
        players = aplayers;
    }

    @Override
    public void run() {
        if (arena.arena.isFinished()) {
            return;
        }
        arena.arena.signs.updateSign(holder);
        for (Object entry : players) {
            Player p = (Player) entry;
            if (p == null) {
                continue;
            }
            p.teleport(arena.arena.arena.lobbyLocation);

            arena.arena.arena.lobbyLocation.getWorld().strikeLightningEffect(arena.arena.arena.lobbyLocation);

            Firework firework = (Firework) (arena.arena.arena.lobbyLocation.getWorld().spawn(
                    arena.arena.arena.lobbyLocation,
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
