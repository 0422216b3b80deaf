package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import sv.file14.zombiesurvival.Core;

// The players' stats table (mysql-table): one row a player, made on their first join, written on each quit.
public class ArenaDatabase {
	Core core;
	public String tableName;

	public ArenaDatabase(Core core) {
		this.core = core;
		this.tableName = core.getStringSetting("mysql-table");
	}

	public boolean hasProfile(UUID uuid) {
		return !select("uuid", "SELECT uuid FROM " + this.tableName + " WHERE uuid = ?", uuid.toString()).isEmpty();
	}

	public Integer getStat(Player player, String stat) {
		return getStat(player.getUniqueId(), stat);
	}

	public Integer getStat(UUID uuid, String stat) {
		List found = select(stat, "SELECT " + stat + " FROM " + this.tableName + " WHERE uuid = ?", uuid.toString());
		return found.isEmpty() ? null : (Integer) found.get(0);
	}

	// The names and the figures of the five best players by a stat (a column of the table)
	public List getTopPlayers(String stat) {
		return select("name", "SELECT name FROM " + this.tableName + " ORDER BY " + stat + " DESC, name LIMIT 5", null);
	}

	public List getTopScores(String stat) {
		return select(stat, "SELECT " + stat + " FROM " + this.tableName + " ORDER BY " + stat + " DESC, name LIMIT 5", null);
	}

	public void update(Player player, int kills, int highestWave, int points, int damage, int healing, int revives) {
		Bukkit.getScheduler().runTaskAsynchronously(this.core, new PlayerUpdateTask(this, player, kills, highestWave, points, damage, healing, revives));
	}

	List select(String column, String sql, String uuid) {
		List list = new ArrayList();
		try (PreparedStatement ps = this.core.databaseStore.getConnection().prepareStatement(sql)) {
			if (uuid != null)
				ps.setString(1, uuid);
			ResultSet rs = ps.executeQuery();
			while (rs.next())
				list.add(column.equals("name") || column.equals("uuid") ? rs.getString(1) : (Object) rs.getInt(1));
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}
}
