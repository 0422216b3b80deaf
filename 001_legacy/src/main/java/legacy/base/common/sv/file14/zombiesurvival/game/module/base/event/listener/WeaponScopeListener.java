package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import com.shampaggon.crackshot.events.WeaponScopeEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import sv.file14.zombiesurvival.Core;

public class WeaponScopeListener implements Listener {

	public Core core;

	public WeaponScopeListener(Core core)
	{
		this.core = core;
	}

	@EventHandler
	public void onWeaponScope(WeaponScopeEvent event)
	{
		int flag = SignInteractListener.flag;

		Player player = event.getPlayer();

		boolean check = core.containsPlayer(player);
		if ((flag)==0)
		{
			if (!check) return;
			check = event.isCancelled();
		}
		if (!check)
		{
			new ScopeTask(this, player, event).runTaskLaterAsynchronously(core, 2L);
		}
	}
}
