/*
 * Adjusts weapon hits in arena games. A hit on a player victim is cancelled only when both shooter
 * and victim are tracked. A hit on a tracked non-player entity rewards the shooter and may have
 * its damage raised. Hits that leave the target alive are applied directly, with knockback removed
 * and the event cancelled, while killing hits pass their damage to the event. Every handled
 * non-player hit also plays a block-break effect.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import com.shampaggon.crackshot.events.WeaponDamageEntityEvent;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.util.Vector;

import sv.file14.zombiesurvival.Core;

public class WeaponDamageListener
  implements Listener
{
	public Core plugin;

	public WeaponDamageListener(Core plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler
	public void onWeaponDamage(WeaponDamageEntityEvent pEvent)
	{
		if ((pEvent.getVictim() instanceof Player))
		{
			if ((!this.plugin.containsPlayer(pEvent.getPlayer())) || (!this.plugin.containsEntity(pEvent.getVictim()))) return;
			pEvent.setCancelled(true);
			return;
		}

		if (this.plugin.containsEntity(pEvent.getVictim()))
		{
			Entity entity = pEvent.getVictim();
			LivingEntity livingEntity = (LivingEntity)pEvent.getVictim();
			Player player = pEvent.getPlayer();

			ArenaContext session = this.plugin.getSessionByEntity(entity);
			GamePlayer gPlayer = session.getGamePlayer(player);

			// The reward is paid before the damage is decided, so it is paid even when the event
			// ends up cancelled.
			gPlayer.rewardScaled(gPlayer, 10);

			// The instant-kill perk sets a flat 2000 damage and skips the enchantment doubling.
			if (session.activePerks.containsKey(Perk.INSTANT_KILL))
				pEvent.setDamage(2000.0D);
			else if (player.getInventory().getItemInHand().containsEnchantment(Enchantment.DAMAGE_ALL))
			{
				// A held damage-all enchantment doubles the hit: 6 becomes 12, and a mob at 20
				// health takes it directly and survives at 8.
				double newDamage = pEvent.getDamage() * 2.0D;
				if (livingEntity.getHealth() - newDamage > 0.0D)
				{
					livingEntity.damage(newDamage);

					// Zeroing the velocity right after the direct hit, then cancelling the event,
					// keeps the mob from being knocked back.
					livingEntity.setVelocity(new Vector());

					pEvent.setCancelled(true);
				}
				else
				{
					// When the doubled hit would kill, the event applies the damage itself
					// instead.
					pEvent.setDamage(newDamage);
				}
			}
			else if (livingEntity.getHealth() - pEvent.getDamage() > 0.0D)
			{
				livingEntity.damage(pEvent.getDamage());

				livingEntity.setVelocity(new Vector());

				pEvent.setCancelled(true);
			}
			else
			{
				pEvent.setDamage(pEvent.getDamage());
			}

			// Plays the redstone block effect one block above the entity's location.
			entity.getWorld().playEffect(entity.getLocation().add(0.0D, 1.0D, 0.0D), org.bukkit.Effect.STEP_SOUND, org.bukkit.Material.REDSTONE_BLOCK, 10);
		}
	}
}
