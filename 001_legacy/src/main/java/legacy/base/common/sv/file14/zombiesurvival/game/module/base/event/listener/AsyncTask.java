package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Bukkit;

// Started once by PluginMessenger.scheduleAsync: opens the plugin channel the players are sent to the hub on.
class AsyncTask implements Runnable {
	final PluginMessenger messenger;

	AsyncTask(PluginMessenger messenger) {
		this.messenger = messenger;
	}

	public void run() {
		Bukkit.getMessenger().registerOutgoingPluginChannel(this.messenger.plugin, this.messenger.channel);
	}
}
