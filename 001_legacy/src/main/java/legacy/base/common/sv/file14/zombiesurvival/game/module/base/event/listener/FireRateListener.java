package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import com.shampaggon.crackshot.events.WeaponFireRateEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import sv.file14.zombiesurvival.Core;

public class FireRateListener implements Listener {

	public Core core;

	public FireRateListener(Core core)
	{
		this.core = core;
	}

	@EventHandler
	public void onWeaponFireRate(WeaponFireRateEvent event)
	{
		int flag = SignInteractListener.flag;		
		if ((flag)!=0 || (core.containsPlayer(event.getPlayer()))) {
			GamePlayer gp = core.getSessionByPlayer(event.getPlayer()).getGamePlayer(event.getPlayer());
			if (gp.modes.contains(Mode.RAPID)) {
				event.setFireRate(event.getFireRate() + 6);
			}					
		}
	}
}
