package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

// The mystery box of a game: a click on its sign (with the price) opens the chest, which rolls the items of
// mystery-box-items (DropItemTask) and offers one (ItemDropTask) that the buyer takes by another click; the bear
// (mystery-box-bear) gives the points back and sends the box to another of its places. CountdownTask closes it.
public class MysteryBox {
	public static boolean skipChecks;
	ArenaContext context;
	ArenaContext manager;
	private Integer countdown = Integer.valueOf(10);
	private ArenaSign rolling;
	private Random random = new Random();

	public MysteryBox(ArenaContext context) {
		this.context = context;
		this.manager = context;
	}

	static Integer getCountdown(MysteryBox box) {
		return box.countdown;
	}

	static void setCountdown(MysteryBox box, Integer countdown) {
		box.countdown = countdown;
	}

	public void useBox(ArenaSign sign, GamePlayer player) {
		if (sign.player == player && sign.itemOffered && sign.item != null) {
			this.context.kits.giveItem(player, sign.item.getItemStack().clone());
			sign.item.remove();
			sign.item = null;
			sign.itemOffered = false;
			return;
		}
		if (!sign.enabled || sign.player != null || sign.chest == null)
			return;
		Integer sale = this.context.core.getIntSetting("sign.fire-sale-price");
		int price = this.context.activePerks.containsKey(Perk.GratuityPoints) && sale != null ? sale.intValue() : sign.price;
		if (!player.canAfford(player, price)) {
			player.getPlayer().sendMessage(this.context.core.getStringSetting("not-enough-points-message"));
			return;
		}
		player.rewardScaled(player, -price);
		sign.player = player;
		this.rolling = sign;
		this.context.core.versionDispatcher.dispatch(sign.chest.getLocation(), true);
		int taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(this.context.core, new DropItemTask(this, sign), 0L, 10L);
		int soundTaskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(this.context.core, new BoxSoundTask(sign), 0L, 20L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(this.context.core, new ItemDropTask(this, taskId, soundTaskId, sign, player), 100L);
	}

	// The next rolled item; the last one goes.
	public ItemStack getItem() {
		if (this.rolling.item != null)
			this.rolling.item.remove();
		List kinds = this.context.core.getListSetting("mystery-box-items");
		return new ItemStack(Material.valueOf((String) kinds.get(this.random.nextInt(kinds.size()))));
	}

	// The bear: the price is given back, and the box moves when it was not taken.
	public boolean isBear(Material material) {
		return material.name().equals(this.context.core.getStringSetting("mystery-box-bear"));
	}

	// The box goes to another of the map's boxes, when there is another.
	public void releaseSign(ArenaSign sign) {
		List boxes = new ArrayList();
		for (Object o : this.context.arena.arenaSigns) {
			if (((ArenaSign) o).kind == SignType.CHEST && o != sign && ((ArenaSign) o).chest != null)
				boxes.add(o);
		}
		if (boxes.isEmpty())
			return;
		ArenaSign next = (ArenaSign) boxes.get(this.random.nextInt(boxes.size()));
		sign.enabled = false;
		next.enabled = true;
		this.context.signs.updateSign(sign);
		this.context.signs.updateSign(next);
	}

	// The offered item waits 10 seconds for the player (CountdownTask), then the box closes.
	public void finishDrop(GamePlayer player, ArenaSign sign) {
		new CountdownTask(this, sign).runTaskTimer(this.context.core, 20L, 20L);
	}
}
