package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

import sv.file14.zombiesurvival.Core;

public class CommandBlockListener implements Listener {

	private Core core;

	private static final String[] strings;

	// Decodes the XOR-encoded setting keys.
	static {
		String[] decoded = new String[2];
		int count = 0;
		String encoded = "*j\u0009,Nz;ee\u0009\"H~1,uK\"@l,)a\u0003\u0010*j\u0009,Nz;ee\u0009\"H~1,u";
		int length = encoded.length();
		char segment = 24;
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
								(j % 7) == 0 ? 72 :
							((j % 7) == 1 ? 6 :
							((j % 7) == 2 ? 102 :
							((j % 7) == 3 ? 79 :
							((j % 7) == 4 ? 37 :
							((j % 7) == 5 ? 31 : 95))))))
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


	public CommandBlockListener(Core core) 
	{
		this.core = core;
	}

	@EventHandler
	public void onPlayerCommand(PlayerCommandPreprocessEvent event) {
		int flag = SignInteractListener.flag;

		String[] args = event.getMessage().split(" ");
		Player player = event.getPlayer();
		if (flag==0&&(args == null)) return;

		args[0] = args[0].replace("/", "");

		List<String> filter = this.core.getListSetting(strings[1]);
		if (filter.contains(args[0]))
		{
			if ((flag)!=0 || (this.core.containsPlayer(player)))
			{
				event.setCancelled(true);
				if (flag!=0||this.core.getStringSetting(strings[0]) != null)
					if (!this.core.getStringSetting(strings[0]).isEmpty())
						player.sendMessage(this.core.getStringSetting(strings[0]));
			}
		}
	}
}
