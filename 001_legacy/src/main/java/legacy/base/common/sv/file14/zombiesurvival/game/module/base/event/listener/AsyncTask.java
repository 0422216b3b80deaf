package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

// Started once by PluginMessenger.scheduleAsync; bungee mode is the work of "Zombie Survival IV".
class AsyncTask implements Runnable {
	final PluginMessenger messenger;

	AsyncTask(PluginMessenger messenger) {
		this.messenger = messenger;
	}

	public void run() {
	}
}
