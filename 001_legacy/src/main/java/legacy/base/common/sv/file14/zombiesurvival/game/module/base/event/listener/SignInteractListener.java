package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.ArrayList;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

import sv.file14.zombiesurvival.Core;

// A player's clicks on blocks: while an admin sets up a sign (SignRegistry), the clicked signs and a door's iron fences;
// else a click on a join sign joins its game; a standing player's click on a sign of their game's map goes to the handler of its kind.
// And where players respawn: in their game, or at the lobby.
public class SignInteractListener implements Listener {
	public static int flag;
	public Core core;

	public SignInteractListener(Core core) {
		this.core = core;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		Block block = event.getClickedBlock();
		if (block != null && !this.core.signRegistry.isEditing(event.getPlayer()) && this.core.signManager != null
				&& this.core.signManager.signs.containsKey(block.getLocation()))
			((JoinSign) this.core.signManager.signs.get(block.getLocation())).getArena().setJoined(event.getPlayer(), true);
		ArenaContext game = block == null ? null : this.core.getSessionByPlayer(event.getPlayer());
		if (game != null && game.phase != GamePhase.WAITING && !game.finished && game.getGamePlayer(event.getPlayer()).status == PlayerRole.PLAYING) {
			for (Object o : game.arena.arenaSigns) {
				ArenaSign sign = (ArenaSign) o;
				if (block.getLocation().equals(sign.location) || sign.kind == SignType.DOOR && block.getLocation().equals(sign.otherLocation)) {
					event.setCancelled(true);
					buy(game, sign, game.getGamePlayer(event.getPlayer()));
					return;
				}
			}
		}
		if (block == null || !this.core.signRegistry.isEditing(event.getPlayer()))
			return;
		ArenaSign state = (ArenaSign) this.core.signRegistry.playerStates.get(event.getPlayer());
		event.setCancelled(true);
		if (block.getType() == Material.WALL_SIGN || block.getType() == Material.SIGN_POST) {
			this.core.signRegistry.handleSignClick(event.getPlayer(), state, (Sign) block.getState());
		} else if (block.getType() == Material.IRON_FENCE && state.kind == SignType.DOOR && state.sign != null && state.otherSign == null) {
			if (state.fences == null)
				state.fences = new ArrayList();
			SignRegistry.connectFences(state, block.getLocation());
			event.getPlayer().sendMessage(state.fences.size() + " iron fences of the door selected; click another fence, or the door's second sign.");
		}
	}

	void buy(ArenaContext game, ArenaSign sign, GamePlayer gamePlayer) {
		Player player = gamePlayer.getPlayer();
		switch (sign.kind) {
		case DOOR:
			game.doors.open(sign, gamePlayer);
			return;
		case CHEST:
			game.box.useBox(sign, gamePlayer);
			return;
		case SELECTION:
			game.power.switchOn(sign, gamePlayer);
			return;
		case BREAK:
			game.enchanter.enchantHeldItem(sign, gamePlayer);
			return;
		case REMOVAL:
			game.teleporter.use(sign, gamePlayer);
			return;
		default:
			break;
		}
		// an item sign sells its stack, a perk sign the player's Mode or the game's Perk of its kind
		Object perk = sign.kind == SignType.ITEM ? null : sign.effect.ordinal() < Mode.values().length
				? (Object) Mode.valueOf(sign.effect.name()) : Perk.valueOf(sign.effect.name());
		if (sign.kind == SignType.EFFECT && !sign.enabled)
			player.sendMessage(this.core.getStringSetting("needs-power-message"));
		else if (perk != null && (gamePlayer.modes.contains(perk) || game.activePerks.containsKey(perk)))
			player.sendMessage(this.core.getStringSetting("perk-owned-message").replace("%perk%", sign.detail));
		else if (!gamePlayer.canAfford(gamePlayer, sign.price))
			player.sendMessage(this.core.getStringSetting("not-enough-points-message"));
		else {
			gamePlayer.rewardScaled(gamePlayer, -sign.price);
			if (perk == null)
				game.kits.giveItem(gamePlayer, sign.stack.clone());
			else if (perk instanceof Mode)
				gamePlayer.modes.add(perk);
			else
				game.activePerks.put(perk, System.currentTimeMillis());
			if (perk != null)
				game.tell(this.core.getStringSetting("perk-bought-message").replace("%player%", player.getName()).replace("%perk%", sign.detail));
		}
	}

	@EventHandler
	public void onRespawn(PlayerRespawnEvent event) {
		Player player = event.getPlayer();
		if (this.core.containsPlayer(player)) {
			ArenaContext session = this.core.getSessionByPlayer(player);
			if (session.getGamePlayer(player).status == PlayerRole.SPECTATOR)
				player.setGameMode(GameMode.SPECTATOR);
			new RespawnTeleportTask(this, player, session).runTaskLater(this.core, 1L);
		} else if (this.core.lobbySpawn != null) {
			new TeleportResetTask(this, player).runTaskLater(this.core, 1L);
		}
	}
}
