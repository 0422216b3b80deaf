package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import com.mysql.jdbc.Connection;
import com.mysql.jdbc.Statement;

import java.sql.SQLException;

import org.bukkit.Bukkit;

import sv.file14.zombiesurvival.Core;

public class DatabaseStore {

    public Core plugin;
    private String host;
    private int port;
    private String database;
    private String user;
    private String password;
    private Connection connection;

    public DatabaseStore(Core plugin, String host, int port, String database, String user, String password) {
        this.plugin = plugin;
        this.host = host;
        this.port = port;
        this.database = database;
        this.user = user;
        this.password = password;
    }

    public void writeStats() {
        try {
            if (this.isConnected())
                {
                    Statement st = (Statement) this.getConnection().createStatement();
                    String sql = strings[3] + plugin.spawnManager.state + strings[2];
                    st.executeUpdate(sql);
                }
            else
                {
                    System.out.println(strings[0]);
                }
        }
        catch (SQLException e)
        {
            System.out.println(strings[1]
                               + e.getMessage());
        }
    }

    public void saveAsync() {
        Bukkit.getScheduler().runTaskAsynchronously(plugin, new DatabaseConnector(this));
    }

    public boolean isConnected() {
        try {
            return (this.connection != null) ? !this.connection.isClosed() : false;
        }
        catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static final String[] strings;

    // decodes the string table
    static {
        String[] decoded = new String[5];
        int count = 0;
        String encoded = "";
        int encodedLength = encoded.length();
        char partLength = 'M';
        int offset = -1;

        outer:
        while (true) {
            String part = encoded.substring(++offset, offset + partLength);
            int mode = -1;
            while (true) {
                char[] chars = part.toCharArray();
                int i = 0;
                do {
                    int key;
                    switch (i % 7) {
                    case 0:
                        key = 83;
                        break;
                    case 1:
                        key = 71;
                        break;
                    case 2:
                        key = 108;
                        break;
                    case 3:
                        key = 29;
                        break;
                    case 4:
                        key = 52;
                        break;
                    case 5:
                        key = 8;
                        break;
                    default:
                        key = 108;
                        break;
                    }
                    chars[i] = (char) (chars[i] ^ key);
                    i++;
                } while (i < chars.length);
                String value = new String(chars).intern();

                switch (mode)
                {
                case 0:
                    decoded[count++] = value;
                    if ((offset += partLength) < encodedLength)
                    {
                        partLength = encoded.charAt(offset);
                        break;
                    }
                    strings = decoded;
                    break outer;
                default:
                    decoded[count++] = value;
                    if ((offset += partLength) < encodedLength)
                    {
                        partLength = encoded.charAt(offset);
                        continue outer;
                    }
                    encoded = "";
                    encodedLength = encoded.length();
                    partLength = '\u001b';
                    offset = -1;
                    break;
                }

                part = encoded.substring(++offset, offset + partLength);
                mode = 0;
            }
        }
    }


    public void closeConnection() {
        try {
            this.connection.close();
        }
        catch (SQLException exc) {
            System.out.println(strings[4]
                               + exc.getMessage());
        }
        finally {
            this.connection = null;
        }
    }

    public Connection getConnection() {
        return connection;
    }

    static String getHost(DatabaseStore store) {
        return store.host;
    }

    static int getPort(DatabaseStore store) {
        return store.port;
    }

    static String getDatabase(DatabaseStore store) {
        return store.database;
    }

    static String getUser(DatabaseStore store) {
        return store.user;
    }

    static String getPassword(DatabaseStore store) {
        return store.password;
    }

    static void setConnection(DatabaseStore store, Connection connection) {
        store.connection = connection;
    }
}
