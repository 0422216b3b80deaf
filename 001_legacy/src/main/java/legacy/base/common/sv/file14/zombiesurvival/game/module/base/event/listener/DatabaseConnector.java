package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import com.mysql.jdbc.Connection;

import java.sql.DriverManager;
import java.sql.SQLException;

class DatabaseConnector implements Runnable {
	private static final String[] strings;

	final DatabaseStore database;

	DatabaseConnector(DatabaseStore database) {
		this.database = database;
	}

	@Override
	public void run() {
		try {
			if (!database.isConnected()) {
				try {
					Class.forName(strings[0]);

					DatabaseStore.setConnection(database, (Connection) DriverManager
							.getConnection(
									strings[1] + DatabaseStore.getHost(database) + ":" + DatabaseStore.getPort(database) + "/" + DatabaseStore.getDatabase(database) + strings[3],
									DatabaseStore.getUser(database),
									DatabaseStore.getPassword(database)));

				} catch (ClassNotFoundException e) {
					System.out.println(strings[2] + e.getMessage());
					return;
				}
				database.createTable();
			} else {
				System.out.println(strings[4]);
			}

		} catch (SQLException e) {
			System.out.println(strings[2] + e.getMessage());
			e.printStackTrace();
		}
	}

	// Decodes the string table: length-prefixed segments, each XORed with a 7-char key
	static {
		String[] decoded = new String[5];
		int count = 0;
		String packed = "G8P \u0000U\u001bU;\u0013d\u0009N\u000b\n\u0013Og\u001bI\u001a\rN3_mWA\u0011W&Q4B\u0003\ri.n_!\u000c\rV%R|W\u000c";
		int packedLength = packed.length();
		char segmentLength = '\u0015';
		int offset = -1;
		boolean secondPart = false;
		while (true) {
			char[] chars = packed.substring(++offset, offset + segmentLength)
					.toCharArray();
			int index = 0;
			do {
				int key;
				switch (index % 7) {
				case 0:
					key = 36;
					break;
				case 1:
					key = 87;
					break;
				case 2:
					key = 61;
					break;
				case 3:
					key = 14;
					break;
				case 4:
					key = 109;
					break;
				case 5:
					key = 44;
					break;
				default:
					key = 104;
					break;
				}
				chars[index] = (char) (chars[index] ^ key);
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((offset += segmentLength) < packedLength) {
				segmentLength = packed.charAt(offset);
				continue;
			}
			if (secondPart) {
				break;
			}
			// The table continues in a second packed string
			secondPart = true;
			packed = "\u001b6Hz\u0002~\rG8S`\u0008O\u001c\u0019#O{\u0008\u0019i.n_!\u0016HE;Ok\u000cH\u0011\u00044R`\u0003I\u000bP2Y ";
			packedLength = packed.length();
			segmentLength = '\u0013';
			offset = -1;
		}
		strings = decoded;
	}
}
