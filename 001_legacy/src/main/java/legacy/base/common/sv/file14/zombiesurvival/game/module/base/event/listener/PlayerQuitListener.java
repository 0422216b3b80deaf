/*
 * Saves a leaving player's stats to the arena database when a connection exists and drops the
 * cached profile, then takes the player out of their game session. The save reads the player's
 * session membership and phase, so it runs ahead of setJoined. In bungee mode the whitelist is
 * lifted once the session is below capacity. If the last player leaves during the waiting phase,
 * the map votes are reset and the countdown is stopped.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import sv.file14.zombiesurvival.Core;

public class PlayerQuitListener implements Listener {
   public Core core;

   public PlayerQuitListener(Core core) {
      this.core = core;
   }

   @EventHandler
   public void onPlayerQuit(PlayerQuitEvent event) {
      Player player = event.getPlayer();
      // Setting an empty quit message hides the normal leave broadcast for every quitting player,
      // in a game or not.
      event.setQuitMessage("");
      if(this.core.databaseStore != null && this.core.databaseStore.isConnected()) {
         PlayerRecord record = this.core.getProfile(player.getUniqueId());
         // Players without a cached profile record are not saved at all.
         if(record != null) {
            // outside the waiting phase the quit adds one to the kills and revives entries
            this.core.arenaDatabase.update(player, this.core.containsPlayer(player) && this.core.getSessionByPlayer(player).phase != GamePhase.WAITING?record.getKills() + 1:record.getKills(), record.getHighestWave(), record.getPoints(), record.getDamage(), record.getHealing(), record.getRevives() + (this.core.containsPlayer(player) && this.core.getSessionByPlayer(player).phase != GamePhase.WAITING?1:0));
            // The cached record is dropped only after it has been written, so a reconnect loads a
            // fresh profile.
            this.core.profiles.remove(record);
         }
      }

      if(this.core.containsPlayer(player)) {
         ArenaContext session = this.core.getSessionByPlayer(player);
         session.setJoined(player, false);
         // reopen the server once a slot is free again
         if(this.core.bungeeMode.booleanValue() && Bukkit.getServer().hasWhitelist() && session.players.size() < session.maxPlayers) {
            Bukkit.getServer().setWhitelist(false);
         }

         // This only fires when the session becomes empty while still waiting. A game already
         // running keeps its state.
         if(session.players.size() == 0 && session.phase == GamePhase.WAITING) {
            this.core.voteCounter.reset();
            session.stopCountdown(true);
         }
      }

   }
}
