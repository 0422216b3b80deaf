package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

import sv.file14.zombiesurvival.Core;

public class MotdListener implements Listener {

	public Core core;

	private static final String[] strings; 

	// Decodes the XOR-encoded setting keys.
	static {
		String[] decoded = new String[3];
		int count = 0;
		String encoded = "a9z]0|3e\"gWy\ra9z]0x&m$zPpl\u000ca9z]0b<!1oT{";
		int length = encoded.length();
		char segment = 12;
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
								(j % 7) == 0 ? 12 :
							((j % 7) == 1 ? 86 :
							((j % 7) == 2 ? 14 :
							((j % 7) == 3 ? 57 :
							((j % 7) == 4 ? 30 :
							((j % 7) == 5 ? 11 : 82))))))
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

	public MotdListener(Core core)
	{
		this.core = core;
	}

	@EventHandler
	public void onServerListPing(ServerListPingEvent event)
	{
		int flag = SignInteractListener.flag;

		if (this.core.sessions.get(0).phaseEnds.containsKey(GamePhase.WAITING))
		{
			if (this.core.getStringSetting(strings[1]) == null)
				return;
			event.setMotd(this.core.getStringSetting(strings[1]));
			if ((flag)==0)
				return;
		}
		if ((flag)==0 && (this.core.sessions.get(0).phase == GamePhase.WAITING))
		{
			if (this.core.getStringSetting(strings[0]) == null)
				return;
			event.setMotd(this.core.getStringSetting(strings[0]));
			return;
		}
		if (this.core.getStringSetting(strings[2]) != null)
		{
			event.setMotd(this.core.getStringSetting(strings[2]));
		}
	}
}
