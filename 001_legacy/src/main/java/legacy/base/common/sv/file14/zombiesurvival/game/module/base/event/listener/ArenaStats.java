package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import sv.file14.zombiesurvival.Core;

public class ArenaStats {

	public int kills = 0;
	public int alive = 0;
	public int waveSize = 0;
	public int maxAlive = 0;
	public int waveKilled;
	public ArrayList<SpawnedZombie> zombies = new ArrayList();
	public HashMap cache = new HashMap();

	public HashMap settingsA;

	public HashMap mobValues;

	public HashMap settingsB;
	private static final String configRoot;
	static {
		char[] array = "\u001c\u0001w\u000b6".toCharArray();
		for (int index = 0; index < array.length; index++) {
			array[index] ^= keyAt(index);
		}
		configRoot = new String(array).intern();
	}

	private static int keyAt(int index) {
		switch (index % 7) {
			case 0:
				return 113;
			case 1:
				return 110;
			case 2:
				return 21;
			case 3:
				return 120;
			case 4:
				return 24;
			case 5:
				return 55;
			default:
				return 66;
		}
	}

	public ArenaStats(ArenaContext context) {
		final boolean tripped = FlowGuard.tripped;
		settingsA = new HashMap();
		mobValues = new HashMap();
		settingsB = new HashMap();
		Set<String> settings = context.core.getConfig().getConfigurationSection(configRoot).getKeys(false);
		if(tripped) {
			Core.guardCount++;
		}
		boolean skipCheck = tripped;
		for (Iterator<String> it = settings.iterator(); skipCheck || it.hasNext(); skipCheck = false) {
			String z = it.next();
			ZombieKind k = ZombieKind.fromName(z.toUpperCase());
			String value = context.core.getStringSetting(configRoot + z);
			mobValues.put(k, value);
		}
	}

}
