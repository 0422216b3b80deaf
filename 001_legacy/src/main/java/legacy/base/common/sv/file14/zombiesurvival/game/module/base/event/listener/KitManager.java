package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.Iterator;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitManager {
	
	ArenaContext arena;
	
	private static final String[] settingKeys;
	
	static {
		// Decodes two packed blobs of setting keys; every entry after the first
		// is prefixed with its length, and each char is XORed with a 7-value key.
		String[] keys = new String[6];
		int n = 0;
		String s = "{9\u0010\u000ftpAc$IVwxC\u007f>\u0010{9\u0010\u000ftuZ~$I@\u007fvF~$\u0016{9\u0010\u000fa|P\u007f>\u0000\u000ce|R`?\n\u000c|x^u\u0015{9\u0010\u000ftpAc$IVwxC\u007f>IOstV";
		int length = "{9\u0010\u000ftpAc$IVwxC\u007f>\u0010{9\u0010\u000ftuZ~$I@\u007fvF~$\u0016{9\u0010\u000fa|P\u007f>\u0000\u000ce|R`?\n\u000c|x^u\u0015{9\u0010\u000ftpAc$IVwxC\u007f>IOstV".length();
		char c = (char) 16;
		int i1 = -1;
		boolean lastBlob = false;
		while (true) {
			i1 = i1 + 1;
			char[] chars = s.substring(i1, i1 + c).toCharArray();
			int j = 0;
			do {
				int k;
				switch (j % 7) {
					case 0:
						k = 16;
						break;
					case 1:
						k = 80;
						break;
					case 2:
						k = 100;
						break;
					case 3:
						k = 33;
						break;
					case 4:
						k = 18;
						break;
					case 5:
						k = 25;
						break;
					default:
						k = 51;
						break;
				}
				chars[j] = (char) (chars[j] ^ k);
				j++;
			} while (j < chars.length);
			keys[n++] = new String(chars).intern();
			if ((i1 = i1 + c) < length) {
				c = s.charAt(i1);
				continue;
			}
			if (lastBlob) {
				break;
			}
			s = "{9\u0010\u000fa|P\u007f>\u0000\u000ce|R`?\n\u000e{9\u0010\u000ftuZ~$IOstV";
			length = "{9\u0010\u000fa|P\u007f>\u0000\u000ce|R`?\n\u000e{9\u0010\u000ftuZ~$IOstV".length();
			c = (char) 17;
			i1 = -1;
			lastBlob = true;
		}
		settingKeys = keys;
	}
	
	public KitManager(ArenaContext arena) {
		this.arena = arena;
	}
	
	public void clearArmorSlots(Player player) {
		player.getInventory().setItem(5, new ItemStack(Material.AIR));
		player.getInventory().setItem(6, new ItemStack(Material.AIR));
		player.getInventory().setItem(7, new ItemStack(Material.AIR));
		player.getInventory().setItem(8, new ItemStack(Material.AIR));
	}
	
	public void giveKit(Player player) {
		boolean b = ArenaContext.flag;
		player.getInventory().clear();
		String setting = arena.core.getStringSetting(settingKeys[0]);
		if (!b) {
			if (setting != null) {
				ItemStack firstWeapon = new ItemStack(Material.valueOf(arena.core
						.getStringSetting(settingKeys[0])));
				ItemMeta firstMeta = firstWeapon.getItemMeta();
				if (arena.core.getStringSetting(settingKeys[3]) != null
						&& !arena.core.getStringSetting(settingKeys[3]).isEmpty())
					firstMeta.setDisplayName(arena.core.getStringSetting(settingKeys[3]));
				firstMeta.spigot().setUnbreakable(true);
				firstWeapon.setItemMeta(firstMeta);
				player.getInventory().setItem(0, firstWeapon);
			}
			setting = arena.core.getStringSetting(settingKeys[4]);
		}
		// with the flag set, the first setting decides whether slot 1 is filled
		if (setting != null) {
			ItemStack secondWeapon = new ItemStack(Material.valueOf(arena.core
					.getStringSetting(settingKeys[4])));
			ItemMeta secondMeta = secondWeapon.getItemMeta();
			if (!b) {
				if (arena.core.getStringSetting(settingKeys[2]) != null
						&& !arena.core.getStringSetting(settingKeys[2]).isEmpty())
					secondMeta.setDisplayName(arena.core.getStringSetting(settingKeys[2]));
				secondMeta.spigot().setUnbreakable(true);
				secondWeapon.setItemMeta(secondMeta);
			}
			player.getInventory().setItem(1, secondWeapon);
		}
		if (arena.core.getIntSetting(settingKeys[1]) != null) {
			ItemStack flint = new ItemStack(Material.FLINT, arena.core
					.getIntSetting(settingKeys[1]));
			ItemMeta flintMeta = flint.getItemMeta();
			if (!b) {
				if (arena.core.getStringSetting(settingKeys[5]) != null
						&& !arena.core.getStringSetting(settingKeys[5]).isEmpty())
					flintMeta.setDisplayName(arena.core.getStringSetting(settingKeys[5]));
				flint.setItemMeta(flintMeta);
			}
			player.getInventory().setItem(4, flint);
		}
		player.updateInventory();
	}
	
	public  void clearAllArmor() {
		boolean b = ArenaContext.flag;
		Iterator iterator = arena.players.iterator();
		// with the flag set, the first element is taken without checking hasNext
		boolean checkNext = !b;
		while (true) {
			if (checkNext && !iterator.hasNext()) {
				if (!b) return;
				continue;
			}
			checkNext = true;
			GamePlayer gamePlayer = (GamePlayer) iterator.next();
			Player player = gamePlayer.getPlayer();
			ItemStack item = player.getInventory().getHelmet();
			if (!b) {
				if (item != null)
					player.getInventory().setHelmet(new ItemStack(Material.AIR, 1));
				item = player.getInventory().getChestplate();
				
				if (item != null)
					player.getInventory().setChestplate(new ItemStack(Material.AIR, 1));
				item = player.getInventory().getLeggings();
				
				if (item != null)
					player.getInventory().setLeggings(new ItemStack(Material.AIR, 1));
				item = player.getInventory().getBoots();
			}
			if (item != null)
				player.getInventory().setBoots(new ItemStack(Material.AIR, 1));
		}
	}
	
	// A bought item: a chestplate as its armor set, else in the hand.
	public void giveItem(GamePlayer gamePlayer, ItemStack item) {
		if (item.getType().name().endsWith("_CHESTPLATE"))
			applyArmorSet(gamePlayer, item);
		else
			gamePlayer.getPlayer().setItemInHand(item);
		gamePlayer.getPlayer().updateInventory();
	}

	public void applyArmorSet(GamePlayer gamePlayer, ItemStack armor) {
		Player player = gamePlayer.getPlayer();
		boolean b = ArenaContext.flag;
		Material type = armor.getType();
		Map map = armor.getEnchantments();
		if (!b) {
			if (type == Material.DIAMOND_CHESTPLATE) {
				player.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET, 1));
				player.getInventory().getHelmet().addEnchantments(map);
				player.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS, 1));
				player.getInventory().getBoots().addEnchantments(map);
				gamePlayer.getPlayer().getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE, 1));
				player.getInventory().getChestplate().addEnchantments(map);
				player.getInventory().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS, 1));
				player.getInventory().getLeggings().addEnchantments(map);
			} else if (type == Material.GOLD_CHESTPLATE) {
				player.getInventory().setHelmet(new ItemStack(Material.GOLD_HELMET, 1));
				player.getInventory().getHelmet().addEnchantments(map);
				player.getInventory().setBoots(new ItemStack(Material.GOLD_BOOTS, 1));
				player.getInventory().getBoots().addEnchantments(map);
				player.getInventory().setChestplate(new ItemStack(Material.GOLD_CHESTPLATE, 1));
				player.getInventory().getChestplate().addEnchantments(map);
				player.getInventory().setLeggings(new ItemStack(Material.GOLD_LEGGINGS, 1));
				player.getInventory().getLeggings().addEnchantments(map);
			} else if (type == Material.IRON_CHESTPLATE) {
				player.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET, 1));
				player.getInventory().getHelmet().addEnchantments(map);
				gamePlayer.getPlayer().getInventory().setBoots(new ItemStack(Material.IRON_BOOTS, 1));
				player.getInventory().getBoots().addEnchantments(map);
				player.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE, 1));
				player.getInventory().getChestplate().addEnchantments(map);
				player.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS, 1));
				player.getInventory().getLeggings().addEnchantments(map);
			} else if (type == Material.CHAINMAIL_CHESTPLATE) {
				player.getInventory().setHelmet(new ItemStack(Material.CHAINMAIL_HELMET, 1));
				player.getInventory().getHelmet().addEnchantments(map);
				player.getInventory().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS, 1));
				player.getInventory().getBoots().addEnchantments(map);
				player.getInventory().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1));
				player.getInventory().getChestplate().addEnchantments(map);
				player.getInventory().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS, 1));
				player.getInventory().getLeggings().addEnchantments(map);
			} else if (type == Material.LEATHER_CHESTPLATE) {
				player.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET, 1));
				player.getInventory().getHelmet().addEnchantments(map);
				player.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS, 1));
				player.getInventory().getBoots().addEnchantments(map);
				player.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE, 1));
				player.getInventory().getChestplate().addEnchantments(map);
				player.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS, 1));
				player.getInventory().getLeggings().addEnchantments(map);
			} else {
				player.getInventory().setHelmet(new ItemStack(Material.AIR, 1));
				player.getInventory().setBoots(new ItemStack(Material.AIR, 1));
				player.getInventory().setChestplate(new ItemStack(Material.AIR, 1));
				player.getInventory().setLeggings(new ItemStack(Material.AIR, 1));
			}
		} else {
			// with the flag set, only the diamond comparison is made and the armor is always cleared afterwards
			if (type == Material.DIAMOND_CHESTPLATE) {
				player.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET, 1));
				player.getInventory().getHelmet().addEnchantments(map);
				player.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS, 1));
				player.getInventory().getBoots().addEnchantments(map);
				player.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE, 1));
				player.getInventory().getChestplate().addEnchantments(map);
				player.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS, 1));
				player.getInventory().getLeggings().addEnchantments(map);
			}
			player.getInventory().setHelmet(new ItemStack(Material.AIR, 1));
			player.getInventory().setBoots(new ItemStack(Material.AIR, 1));
			player.getInventory().setChestplate(new ItemStack(Material.AIR, 1));
			player.getInventory().setLeggings(new ItemStack(Material.AIR, 1));
		}
		player.updateInventory();
	}
}
