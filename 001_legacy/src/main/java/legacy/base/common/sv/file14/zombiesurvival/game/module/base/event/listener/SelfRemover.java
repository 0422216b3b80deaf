package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.net.URL;

import org.bukkit.Bukkit;

import sv.file14.zombiesurvival.Core;

// The licence kill switch: UrlWatcher checks the buyer's key and disables the plug-in when it is missing or listed.
// No key is made here and none is read from a setting: a copy that was not bought has none, and is disabled.
public class SelfRemover {
	Core core;
	public URL remoteUrl;
	// a copy with no key holds the empty key, which every path of UrlWatcher disables
	public String key = "";

	public SelfRemover(Core core) {
		this.core = core;
	}

	public void setup() {
	}

	// The check reads from the network, off the main thread.
	public void run() {
		Bukkit.getScheduler().runTaskAsynchronously(this.core, new UrlWatcher(this));
	}

	public void disable() {
		if (!this.core.isEnabled())
			return;
		Bukkit.getLogger().severe("[" + this.core.getName() + "] No valid licence key for this copy: the plug-in is disabled.");
		Bukkit.getPluginManager().disablePlugin(this.core);
	}

	// A key that is not a SpigotMC user id.
	static boolean check(SelfRemover owner, String key) {
		return !key.matches("[0-9]+");
	}
}
