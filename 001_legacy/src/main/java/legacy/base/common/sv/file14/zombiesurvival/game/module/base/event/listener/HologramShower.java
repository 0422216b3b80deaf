package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;

// Shows a joining player their own stats (holograms.personal-lines) at each personal location, seen by them only.
class HologramShower implements Runnable {
	final HologramManager manager;
	final Player player;

	HologramShower(HologramManager manager, Player player) {
		this.manager = manager;
		this.player = player;
	}

	public void run() {
		if (HologramManager.getCore(this.manager).getProfile(this.player.getUniqueId()) == null)
			return;
		// the holograms made for this player at an earlier join go
		List holograms = new ArrayList();
		List old = (List) this.manager.personal.put(this.player.getUniqueId(), holograms);
		if (old != null)
			for (Iterator it = old.iterator(); it.hasNext();)
				((Hologram) it.next()).delete();
		for (Iterator it = this.manager.personalLocations.iterator(); it.hasNext();) {
			Hologram hologram = HologramsAPI.createHologram(HologramManager.getCore(this.manager), (Location) it.next());
			holograms.add(hologram);
			hologram.getVisibilityManager().setVisibleByDefault(false);
			hologram.getVisibilityManager().showTo(this.player);
			for (Iterator lines = HologramManager.getCore(this.manager).config.getStringList("holograms.personal-lines").iterator(); lines.hasNext();)
				hologram.appendTextLine(this.manager.replacePlaceholders((String) lines.next(), this.player));
		}
	}
}
