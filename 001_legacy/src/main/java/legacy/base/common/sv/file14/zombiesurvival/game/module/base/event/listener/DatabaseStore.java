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

    public void createTable() {
        try {
            if (this.isConnected())
                {
                    try (Statement st = (Statement) this.getConnection().createStatement()) {
                        String sql = strings[3] + plugin.arenaDatabase.tableName + strings[2];
                        st.executeUpdate(sql);
                    }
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

    public void connect() {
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
        String encoded = "\u001e>?Lx2L=(\u0018=Wg\u0002=\"\u000fiQl@s4\u0003=@`\u0009s4\u0018|@{L'&\u000eqQ(\u001b24Ls[|L>&\u0008x\u000e(\u001f6\"Li\\mL>>\u001flX(\u001f63\u0018tZo\u001f\r\u001e>?Lx(\u0009!5\u0003o\u000e(\u0097so\u0019h]lL\u0005\u0006>^|I>{tZ4\u0014F#\u0007g\"HxD@s)\rpQ(:\u0012\u0015/UuZDbqE1\u0014|\u0003'&\u0000B_a\u0000?4LTz\\@s/\u0005z\\m\u001f'\u0018\u001b|BmL\u001a\u000981\u0014x\u0003:)\u0018n\u0014A\"\u0007kLyUe\r4\"LTz\\@s/\u0009|Xa\u00024g%S`$L!\"\u001atBm\u001fs\u000e\"I\u0018(<\u0001\u000e!\\fQL\u0018\u00025=\u001c}\u0019:#E4";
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
                    encoded = "\u0010\u0015)\\`ML\u0007\u0006.Qq(%\u0015g\"R`()\u000b\u000e?Ig(\u0018\u001e>?Lx2L0(\u0019qP(\u0002<3L~Xg\u001f6}L";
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
