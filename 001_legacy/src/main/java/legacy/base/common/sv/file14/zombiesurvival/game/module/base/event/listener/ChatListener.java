/*
 * Keeps chat within the sender's world: for each chat event it walks every online player and
 * removes from the event's recipient set anyone whose world differs from the sender's. Players in
 * the same world still receive the message as usual.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import sv.file14.zombiesurvival.Core;

public class ChatListener implements Listener {
    public Core core;
    
    public ChatListener(final Core core) {
        this.core = core;
    }
    
    @EventHandler
    public void onChat(final AsyncPlayerChatEvent asyncPlayerChatEvent) {
        final Player player = asyncPlayerChatEvent.getPlayer();
        final int guard = EntityDamageListener.guard;
        // The loop walks the online-player collection, not the recipient set, so removing
        // recipients during the loop does not change the collection being iterated.
        final Iterator iterator = Bukkit.getServer().getOnlinePlayers().iterator();
        try {
            while (true) {
                final boolean hasNext = iterator.hasNext();
                if (guard != 0) {
                    continue;
                }
                if (!hasNext) {
                    // Returns once every online player has been checked; the event itself is never
                    // cancelled.
                    return;
                }
                final Player other = (Player) iterator.next();
                // Players in another world do not receive the message
                if (other.getWorld() != player.getWorld() && asyncPlayerChatEvent.getRecipients().contains(other)) {
                    asyncPlayerChatEvent.getRecipients().remove(other);
                }
            }
        }
        catch (NullPointerException ex) {
            throw ex;
        }
    }
}
