/*
 * Runnable that ends a teleporter trip by refreshing the teleporter's sign and sending each listed
 * player back to the arena lobby. Every return is marked with lightning and a blue burst firework
 * at the lobby, and each firework is passed to a follow-up task.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.List;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;

class TeleportBackTask implements Runnable {

    final Teleporter teleporter;
    private final List players;
    private final ArenaSign holder;

    TeleportBackTask(Teleporter teleporter, ArenaSign s, List aplayers) {
        this.teleporter = teleporter;
        holder = s;
        players = aplayers;
    }

    @Override
    public void run() {
        // Once the arena has finished, nothing happens, so a late run neither moves players nor
        // updates the sign.
        if (teleporter.arena.isFinished()) {
            return;
        }
        teleporter.arena.signs.updateSign(holder);
        for (Object entry : players) {
            Player p = (Player) entry;
            // Null entries are skipped, so one missing player does not stop the rest being
            // returned.
            if (p == null) {
                continue;
            }
            p.teleport(teleporter.arena.arena.lobbyLocation);

            // The effects repeat per player at the same lobby spot, so three players give three
            // strikes and three fireworks.
            teleporter.arena.arena.lobbyLocation.getWorld().strikeLightningEffect(teleporter.arena.arena.lobbyLocation);

            Firework firework = (Firework) (teleporter.arena.arena.lobbyLocation.getWorld().spawn(
                    teleporter.arena.arena.lobbyLocation,
                    Firework.class));
            FireworkMeta fwm = firework.getFireworkMeta();
            FireworkEffect fwe = FireworkEffect.builder()
                    .flicker(false).trail(true).with(Type.BURST).withColor(Color.BLUE)
                    .withFade(Color.AQUA).build();
            fwm.addEffect(fwe);
            fwm.setPower(0);
            firework.setFireworkMeta(fwm);
            // The spawned firework goes to a task scheduled two ticks later.
            new TeleportBackFireworkTask(this, firework).runTaskLater(
                    teleporter.arena.plugin, 2);

        }
    }
}
