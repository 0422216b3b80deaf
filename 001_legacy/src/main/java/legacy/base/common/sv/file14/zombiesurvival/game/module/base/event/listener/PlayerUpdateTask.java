package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import com.mysql.jdbc.Connection;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.bukkit.entity.Player;

class PlayerUpdateTask implements Runnable {

	final ArenaDatabase game;
	private final Player player;
	private final int[] figures;

	PlayerUpdateTask(ArenaDatabase game, Player player, int kills, int highestWave, int points, int damage, int healing, int revives) {
		this.game = game;
		this.player = player;
		this.figures = new int[] {kills, highestWave, points, damage, healing, revives};
	}

	@Override
	public void run() {
		Connection c = game.core.databaseStore.getConnection();
		try (PreparedStatement ps = c.prepareStatement(sqlParts[1] + game.tableName + sqlParts[0])) {
			ps.setString(1, player.getName());
			ps.setInt(2, figures[0]);
			ps.setInt(3, figures[1]);
			ps.setInt(4, figures[2]);
			ps.setInt(5, figures[3]);
			ps.setInt(6, figures[4]);
			ps.setInt(7, figures[5]);
			ps.setString(8, player.getUniqueId().toString());
			ps.execute();
		} catch (SQLException s) {
			s.printStackTrace();
		}
	}

	private static final String[] sqlParts;
	static {
		String[] array = new String[2];
		readChunks("\u0014C@j\n6;Yu%\u0003\ngv\u0014djJK4\u0005_yiRYxg\u0014/)\u001eB1=\\uvJu/;Bu%\u0003\ngv\u0014`jWD,)\u0014-%\u0001\u0006x>U}dYOxg\u0014/)\u001eB=;XykY\nez\u000b<%LO.3Buv\u001e\u0017xe\u0014GM{x\u001dzAelZ\nez\u000b\u0007a@A\u007f~\u001dz", 'q', array, 0);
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
				return 52;
			case 1:
				return 16;
			case 2:
				return 5;
			case 3:
				return 62;
			case 4:
				return 42;
			case 5:
				return 88;
			default:
				return 90;
		}
	}

}
