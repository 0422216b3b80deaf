/*
 * Chat is delivered per world: unless the sender's world is in Main.list, the normal broadcast is
 * cancelled and the formatted line is sent by hand to players in the same world.
 */
package ua.alrilin.wc;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Events implements Listener {


    static Main plugin = Main.plugin;

    @EventHandler
    public void onSendMessage(AsyncPlayerChatEvent e) {
    	
    	if(e.isCancelled()){
    		return;
    	}

        Player player = e.getPlayer();

        String fullMessage = Utils.getFormatted(player, e.getMessage());

           // Worlds in this list keep normal chat handling, with the event left untouched.
           if (Main.list.contains(player.getWorld().getName())) {
                return;
            }

            // Cancelling stops the default broadcast, so only the loop below delivers the message.
            e.setCancelled(true);

            // Deliver only within the sender's world, skipping players who turned the chat off
            for (Player recipient : player.getWorld().getPlayers()) {
           	 if(!Utils.isMuted(player)){
           		 if(!Main.mutelist.contains(recipient)){
           		 if(e.getRecipients().contains(recipient)){
                     recipient.sendMessage(fullMessage);
           		 }
           	 }
           }
           }
    }
}
