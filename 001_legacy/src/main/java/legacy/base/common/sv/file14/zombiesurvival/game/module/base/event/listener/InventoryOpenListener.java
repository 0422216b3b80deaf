package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;

import sv.file14.zombiesurvival.Core;

public class InventoryOpenListener implements Listener {

	public Core core;

	private static final String[] strings;

	// Decodes the XOR-encoded setting keys.
	static {
		String[] decoded = new String[2];
		int count = 0;
		String encoded = "\u001b3@1s(6[(\\=;3!\u0000/]1y(6[$R(s\u000e\u001b+Ch{?!\u0003gG,b6*";
		int length = encoded.length();
		char segment = 26;
		int offset = -1;
		while (true)
		{
			offset++;
			char[] chars = encoded.substring(offset, offset + segment).toCharArray();
			int j = 0;
			do
			{
				char ch = chars[j];
				chars[j] = (char)(ch ^ 
						(
								(j % 7) == 0 ? 118 :
							((j % 7) == 1 ? 74 :
							((j % 7) == 2 ? 51 :
							((j % 7) == 3 ? 69 :
							((j % 7) == 4 ? 22 :
							((j % 7) == 5 ? 90 : 79))))))
						);
				j++;
			}
			while (j < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((offset += segment) >= length)
				break;
			segment = encoded.charAt(offset);
		}
		strings = decoded;
	}

	public InventoryOpenListener(Core core) 
	{
		this.core = core;
	}

	@EventHandler
	public void onInventoryOpen(InventoryOpenEvent event)
	{
		int flag = SignInteractListener.flag;

		boolean allowed = event.getPlayer() instanceof Player;
		if ((flag)==0)
		{
			if (!allowed)
				return;
			if (!core.containsPlayer((Player) event.getPlayer()))
				return;
			if (event.getInventory().getName().equals(core.getStringSetting(strings[0])))
				return;
			allowed = event.getInventory().getName().equals(core.getStringSetting(strings[1]));
		}
		if (allowed)
			return;

		event.setCancelled(true);
	}
}
