package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import sv.file14.zombiesurvival.Core;

public class PluginMessenger
{
	public Core plugin;
	public String channel = "BungeeCord";

	public PluginMessenger(Core plugin)
	{
		this.plugin = plugin;
	}

	private static final String[] STRINGS;

	static
	{
		// decodes the XOR-encoded string constants; each part after the first is prefixed by its length
		String[] decoded = new String[2];
		int count = 0;
		String encoded = "\\\\'\u001cA\u0008\u000e\n]F'\u0015A\u000e9pA-";
		int length = encoded.length();
		int partLength = 7;
		int index = -1;
		while (true)
		{
			index++;
			char[] chars = encoded.substring(index, index + partLength).toCharArray();
			int pos = 0;
			do
			{
				int key;
				switch (pos % 7)
				{
				case 0:
					key = 31;
					break;
				case 1:
					key = 51;
					break;
				case 2:
					key = 73;
					break;
				case 3:
					key = 114;
					break;
				case 4:
					key = 36;
					break;
				case 5:
					key = 107;
					break;
				default:
					key = 122;
					break;
				}
				chars[pos] = (char)(chars[pos] ^ key);
				pos++;
			} while (pos < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((index += partLength) >= length) break;
			partLength = encoded.charAt(index);
		}
		STRINGS = decoded;
	}

	public void sendChannelMessage(Player pPlayer, String pMessage)
	{
		Bukkit.getMessenger().registerOutgoingPluginChannel(this.plugin, STRINGS[1]);

		ByteArrayDataOutput out = ByteStreams.newDataOutput();
		out.writeUTF(STRINGS[0]);
		out.writeUTF(pMessage);

		pPlayer.sendPluginMessage(this.plugin, STRINGS[1], out.toByteArray());
	}

	public void scheduleAsync()
	{
		Bukkit.getScheduler().runTaskAsynchronously(this.plugin, new AsyncTask(this));
	}
}
