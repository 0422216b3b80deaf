package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import com.mysql.jdbc.Connection;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.bukkit.entity.Player;

import sv.file14.zombiesurvival.Core;

class PlayerInsertTask implements Runnable {
	
	final ArenaDatabase game;
	private final Player player;

	PlayerInsertTask(ArenaDatabase game, Player player) {
		this.game = game;
		this.player = player;
	}
	
	@Override
	public void run() {
		try {
			final boolean tripped = FlowGuard.tripped;
			boolean hasProfile = game.hasProfile(player.getUniqueId());
			if(!tripped) {
				if(!hasProfile) {
					Connection c = game.core.databaseStore.getConnection();
					try (PreparedStatement ps = c.prepareStatement(sqlParts[4] + game.tableName + sqlParts[3])) {
						ps.setString(1, player.getUniqueId().toString());
						ps.setString(2, player.getName());
						ps.setInt(3, 0);
						ps.setInt(4, 0);
						ps.setInt(5, 0);
						ps.setInt(6, 0);
						ps.setInt(7, 0);
						ps.setInt(8, 0);
						ps.executeUpdate();
					} catch (SQLException s) {
						s.printStackTrace();
					}
				}

				game.core.profiles.add(new PlayerRecord(player.getUniqueId(), 
						game.getStat(player, sqlParts[7]),
						game.getStat(player, sqlParts[2]),
						game.getStat(player, sqlParts[5]),
						game.getStat(player, sqlParts[0]),
						game.getStat(player, sqlParts[1]),
						game.getStat(player, sqlParts[6])));
			}
			if(Core.guardCount == 0) {
				return;
			}
			FlowGuard.tripped = !tripped;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}

	}

	// Rethrows checked exceptions from run() without wrapping them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static final String[] sqlParts;
	static {
		String[] array = new String[8];
		int arrayIndex = readChunks("\u0012\u0013E\u0000--\u0007\u001e\u0017I\r#&\r\u000c\u001e\u001bO\u0009/;\u001e)\u0005I\u0017/ V$i-\u001f\r9VZ\u0017MjwFVM\u0004AudJI^\u0008^fhUZR\u0017H\u000c?<{$\u0018\u001cJ?<|.j", '\u0006', array, 0);
		readChunks("\u0006\u001dA\u000f>;\u0007\u0004\u0017^\u0008<-\u0019\u000b\u0002\u001d\\\u0000&\u0017\u0001\u001f\u001eD\u0012", '\u0006', array, arrayIndex);
		sqlParts = array;
	}

	// Splits a blob of length-prefixed chunks and decodes each one into the array.
	private static int readChunks(String next, char ch, String[] array, int arrayIndex) {
		int index = 0;
		while (true) {
			array[arrayIndex++] = decode(next.substring(index, index + ch));
			index += ch;
			if(index >= next.length()) {
				return arrayIndex;
			}
			ch = next.charAt(index++);
		}
	}

	private static String decode(String chunk) {
		char[] chars = chunk.toCharArray();
		for(int index = 0; index < chars.length; index++) {
			chars[index] ^= keyAt(index);
		}
		return new String(chars).intern();
	}

	private static int keyAt(int index) {
		switch (index % 7) {
			case 0:
				return 118;
			case 1:
				return 114;
			case 2:
				return 40;
			case 3:
				return 97;
			case 4:
				return 74;
			case 5:
				return 72;
			default:
				return 106;
		}
	}

}
