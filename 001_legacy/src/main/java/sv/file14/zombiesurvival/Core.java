package sv.file14.zombiesurvival;

import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ArenaContext;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ArenaDatabase;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ArenaManager;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ArenaMoveListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ArenaStorage;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ArenaMap;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.BlockBreakListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.BlockPlaceListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ChatListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ChunkUnloadListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.CommandBlockListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.CommandRouter;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.DatabaseStore;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.DropItemListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.EntityDamageListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.EntityDamageByEntityListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.EntityDeathListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.EntityRegainHealthListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.FireRateListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.FoodLevelListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.HologramManager;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.InteractEntityListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.InventoryOpenListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ItemHeldListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ListBundle;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.MapMenuListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.MotdListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.NmsMessenger;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.PlayerDeathListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.PlayerItemDamageListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.PlayerJoinListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.PlayerQuitListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.PlayerRecord;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.PluginMessenger;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.ResourcePackListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.SelfRemover;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.SignChangeListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.SignInteractListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.SignManager;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.SignRegistry;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.SpectateTeleportListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.SwapHandListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.VehicleListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.VelocityListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.VersionDispatcher;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.VoteCounter;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.WeaponDamageListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.WeaponReloadListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.WeaponScopeListener;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.WeatherChangeListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import sv.file14.zombiesurvival.api.ZombieSurvivalAPI;

public class Core extends JavaPlugin {
    public Core instance;
    public File configFile;
    public FileConfiguration config;
    public File signsFile;
    public FileConfiguration signsConfig;
    public ArenaStorage arenaStorage;
    public CommandRouter commandRouter;
    public ArenaManager arenaManager;
    public List<ArenaMap> maps;
    public List<ArenaContext> sessions;
    public List<PlayerRecord> profiles;
    public SignRegistry signRegistry;
    public VersionDispatcher versionDispatcher;
    public VoteCounter voteCounter;
    public PluginMessenger pluginMessenger;
    public SelfRemover lobbyManager;
    public ArenaDatabase arenaDatabase;
    public DatabaseStore databaseStore;
    public SignManager signManager;
    public HologramManager hologramManager;
    public ListBundle listBundle;
    public NmsMessenger nmsMessenger;
    public Boolean bungeeMode;
    public Location lobbySpawn;
    public boolean playMode;
    public Map stringSettings = new HashMap();
    public Map doubleSettings = new HashMap();
    public Map intSettings = new HashMap();
    public Map boolSettings = new HashMap();
    public Map listSettings;
    public static String serverVersion;
    public static int checkState;
    public static int guardCount;
    public static int flagSwitch;

    private static final String[] strings;

    // Decodes the packed string table
    static {
        String[] decoded = new String[25];
        int stringIndex = 0;
        String packed = "i@\u0009\u0008#\u001c/QG\u000c\u0004\u0000\u0007=QC\u0004\u001e7N'R\u000f\u000b\u00080N'O\\\u0011\u0006(\u0002+E\u0003E\u0014+N:IJE\u000b!\u000f*D]\u0007\u0008%\u001c*\u0001G\n\u000b+\u0009<@B\u0016Gl\u0006!M@\u0002\u0015%\u0003=\u001b\u000f\u0011\u00151\u000bg\u0001N\u0017\u0002d\u0001(G\u000bCZ\u000b\u0000!\u000bcL@\u0011\u0003\r\u000e\\\u0000\u00147\u0007!O\u0001\u0009\u0008'\u0005\u0013i@\u0009\u0008#\u001c/QG\u000c\u0004\u0000\u0007=QC\u0004\u001e7";
        int packedLength = "i@\u0009\u0008#\u001c/QG\u000c\u0004\u0000\u0007=QC\u0004\u001e7N'R\u000f\u000b\u00080N'O\\\u0011\u0006(\u0002+E\u0003E\u0014+N:IJE\u000b!\u000f*D]\u0007\u0008%\u001c*\u0001G\n\u000b+\u0009<@B\u0016Gl\u0006!M@\u0002\u0015%\u0003=\u001b\u000f\u0011\u00151\u000bg\u0001N\u0017\u0002d\u0001(G\u000bCZ\u000b\u0000!\u000bcL@\u0011\u0003\r\u000e\\\u0000\u00147\u0007!O\u0001\u0009\u0008'\u0005\u0013i@\u0009\u0008#\u001c/QG\u000c\u0004\u0000\u0007=QC\u0004\u001e7".length();
        char partLength = '\\';
        int position = -1;
        boolean lastBlock = false;
        while (true) {
            position++;
            String part = packed.substring(position, position + partLength);
            char[] characters = part.toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 33;
                        break;
                    case 1:
                        key = 47;
                        break;
                    case 2:
                        key = 101;
                        break;
                    case 3:
                        key = 103;
                        break;
                    case 4:
                        key = 68;
                        break;
                    case 5:
                        key = 110;
                        break;
                    default:
                        key = 78;
                        break;
                }
                characters[index] = (char) (characters[index] ^ key);
                index++;
            } while (index < characters.length);
            decoded[stringIndex++] = new String(characters).intern();

            if ((position += partLength) < packedLength) {
                partLength = packed.charAt(position);
                continue;
            }
            if (lastBlock)
                break;

            packed = "LV\u0016\u0016(C;RJ\u0017\u001b{@\u0008\u0005-\u000bnrZ\u0017\u0011-\u0018/M\u000f\u000c\u0014d\u000b @M\u0009\u0002 @\u0004W\u001e:P\nRJ\u0011\u00124C#NK\u0000\u000eLV\u0016\u0016(C*@[\u0004\u0005%\u001d+\u000eBG\u0004\u0013i\u001e+S\u0002\u0012\u00086\u0002*\u0002[\\b{@\u0008\u0005-\u000bnrZ\u0017\u0011-\u0018/M\u000f\u000c\u0014d\u0007 \u0001\\\u0000\u00131\u001enL@\u0001\u0002~N:IJE\u00066\u000b @\u000f\u0012\u00086\u0002*R\u000f\u0004\u0015!N\"NN\u0001\u0002 N(N]E\u0002 \u0007:HA\u0002G%\u0000*\u0001A\nG#\u000f#D\\E\u00066\u000bnQC\u0004\u001e!\n`\rE@(\u0008&=>@X\u000b\u000e*\u0009\u000eRG\n\u0010i\u0006!M@\u0002\u0015%\u0003=\u000eLV\u0016\u0016(C>@\\\u0016\u0010+\u001c*\u0005LV\u0016\u0016(\u0009b]\u0004\u0004/=&N[\u0005GN\u0009\u0014!\u000fE@!\u0006=\u0002'FG\u0011$=\r\"D\u0006CZ\u000b\u0000!\u000b\u000bM@\u0007\u0005=C=QN\u0012\u0009\u000bLV\u0016\u0016(C:@M\u0009\u0002\nLV\u0016\u0016(C&N\\\u0011\nLV\u0016\u0016(C>N]\u0011\u0008\u000eZ\u000c\u0003j\n/U";
            packedLength = "LV\u0016\u0016(C;RJ\u0017\u001b{@\u0008\u0005-\u000bnrZ\u0017\u0011-\u0018/M\u000f\u000c\u0014d\u000b @M\u0009\u0002 @\u0004W\u001e:P\nRJ\u0011\u00124C#NK\u0000\u000eLV\u0016\u0016(C*@[\u0004\u0005%\u001d+\u000eBG\u0004\u0013i\u001e+S\u0002\u0012\u00086\u0002*\u0002[\\b{@\u0008\u0005-\u000bnrZ\u0017\u0011-\u0018/M\u000f\u000c\u0014d\u0007 \u0001\\\u0000\u00131\u001enL@\u0001\u0002~N:IJE\u00066\u000b @\u000f\u0012\u00086\u0002*R\u000f\u0004\u0015!N\"NN\u0001\u0002 N(N]E\u0002 \u0007:HA\u0002G%\u0000*\u0001A\nG#\u000f#D\\E\u00066\u000bnQC\u0004\u001e!\n`\rE@(\u0008&=>@X\u000b\u000e*\u0009\u000eRG\n\u0010i\u0006!M@\u0002\u0015%\u0003=\u000eLV\u0016\u0016(C>@\\\u0016\u0010+\u001c*\u0005LV\u0016\u0016(\u0009b]\u0004\u0004/=&N[\u0005GN\u0009\u0014!\u000fE@!\u0006=\u0002'FG\u0011$=\r\"D\u0006CZ\u000b\u0000!\u000b\u000bM@\u0007\u0005=C=QN\u0012\u0009\u000bLV\u0016\u0016(C:@M\u0009\u0002\nLV\u0016\u0016(C&N\\\u0011\nLV\u0016\u0016(C>N]\u0011\u0008\u000eZ\u000c\u0003j\n/U".length();
            partLength = '\n';
            position = -1;
            lastBlock = true;
        }
        strings = decoded;
    }

    public Core() {
        this.listSettings = new HashMap();
    }

    public void onEnable() {
        loadConfig0();
        this.instance = this;
        new ZombieSurvivalAPI(this);

        this.arenaStorage = new ArenaStorage(this);
        this.arenaStorage.setupConfig();

        this.arenaStorage.loadDataFile();
        this.voteCounter = new VoteCounter(this);

        this.arenaStorage.loadArenas();

        this.sessions = new ArrayList();
        this.profiles = new ArrayList();
        this.arenaManager = new ArenaManager(this);
        this.commandRouter = new CommandRouter(this);
        this.getCommand(strings[10]).setExecutor(this.commandRouter);

        this.signRegistry = new SignRegistry(this);
        this.versionDispatcher = new VersionDispatcher();
        this.lobbySpawn = this.arenaStorage.parseLocation(this.getStringSetting(strings[20]));

        this.lobbyManager = new SelfRemover(this);
        this.lobbyManager.setup();

        this.lobbyManager.run();

        this.pluginMessenger = new PluginMessenger(this);

        this.pluginMessenger.scheduleAsync();
        this.nmsMessenger = new NmsMessenger(this);
        this.serverVersion = Bukkit.getServer().getClass().getPackage().getName();
        this.serverVersion = this.serverVersion.substring(this.serverVersion.lastIndexOf(".") + 1);

        this.playMode = !this.getBoolSetting(strings[7]);
        this.bungeeMode = this.getBoolSetting(strings[19]);

        Bukkit.getServer().getPluginManager().registerEvents(new SignInteractListener(this), this.instance);
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoinListener(this), this.instance);
        Bukkit.getServer().getPluginManager().registerEvents(new SignChangeListener(this), this.instance);
        Bukkit.getServer().getPluginManager().registerEvents(new WeatherChangeListener(this), this.instance);

        if (this.playMode) {
            Bukkit.getServer().getPluginManager().registerEvents(new BlockBreakListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new BlockPlaceListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new EntityDamageListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new EntityDamageByEntityListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new EntityDeathListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new EntityRegainHealthListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new FoodLevelListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new MapMenuListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new InventoryOpenListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new CommandBlockListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new PlayerDeathListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new DropItemListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new InteractEntityListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new PlayerItemDamageListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new ItemHeldListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new ArenaMoveListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new VehicleListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new PlayerQuitListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new ResourcePackListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new SpectateTeleportListener(this), this.instance);
            Bukkit.getServer().getPluginManager().registerEvents(new VelocityListener(this), this.instance);

            if (this.getBoolSetting(strings[9]) != null && this.getBoolSetting(strings[9]))
                Bukkit.getServer().getPluginManager().registerEvents(new ChatListener(this), this.instance);

            if (!this.serverVersion.contains(strings[6]))
                Bukkit.getServer().getPluginManager().registerEvents(new FireRateListener(this), this.instance);

            // The database is only set up when every connection setting is present
            if (this.getBoolSetting(strings[15]) != null && this.getBoolSetting(strings[15])
                    && this.getStringSetting(strings[21]) != null
                    && this.getStringSetting(strings[22]) != null
                    && this.getIntSetting(strings[23]) != null
                    && this.getStringSetting(strings[8]) != null
                    && this.getStringSetting(strings[4]) != null
                    && this.getStringSetting(strings[14]) != null) {
                this.arenaDatabase = new ArenaDatabase(this);
                this.databaseStore = new DatabaseStore(this,
                        this.getStringSetting(strings[22]), this.getIntSetting(strings[23]),
                        this.getStringSetting(strings[8]), this.getStringSetting(strings[4]),
                        this.getStringSetting(strings[14]));
                this.databaseStore.connect();
                new DatabaseKeepAliveTask(this).runTaskTimerAsynchronously(this.instance, 72000L, 72000L);
            }

            if (this.getBoolSetting(strings[1]) != null && this.getBoolSetting(strings[1]) && this.bungeeMode)
                Bukkit.getServer().getPluginManager().registerEvents(new MotdListener(this), this.instance);

            if (Bukkit.getServer().getPluginManager().getPlugin(strings[16]) != null) {
                Bukkit.getServer().getPluginManager().registerEvents(new WeaponDamageListener(this), this.instance);
                Bukkit.getServer().getPluginManager().registerEvents(new WeaponReloadListener(this), this.instance);
                Bukkit.getServer().getPluginManager().registerEvents(new WeaponScopeListener(this), this.instance);
                Bukkit.getServer().getPluginManager().registerEvents(new SwapHandListener(this), this.instance);
            }

            if (this.instance.getBoolSetting(strings[13])) {
                if (Bukkit.getServer().getPluginManager().getPlugin(strings[3]) != null) {
                    this.hologramManager = new HologramManager(this);
                    this.hologramManager.loadLocations();
                    this.hologramManager.loadPersonalLocations();
                    new HologramLoadTask(this).runTaskLaterAsynchronously(this.instance, 120L);
                    new HologramRefreshTask(this).runTaskTimerAsynchronously(this.instance, 6000L, 6000L);
                } else {
                    Bukkit.getLogger().warning(strings[0]);
                }
            }

            this.arenaManager.initArenas();

            if (!this.bungeeMode) {
                this.signManager = new SignManager(this);
                Bukkit.getServer().getPluginManager().registerEvents(new ChunkUnloadListener(this), this.instance);
                Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this.instance, new CoreUpdateTask(this), 40L, 40L);
            }
            Bukkit.getLogger().info(strings[5]);
            return;
        }

        Bukkit.getLogger().info(strings[11]);

        // Loads the world of each map that is not loaded yet
        Iterator<ArenaMap> iterator = this.maps.iterator();
        while (iterator.hasNext()) {
            ArenaMap map = iterator.next();
            if (Bukkit.getWorld(map.name) == null) {
                new File(Bukkit.getServer().getWorldContainer().getPath() + File.separator + map.name + strings[24]).delete();
                new File(Bukkit.getServer().getWorldContainer().getPath() + File.separator + map.name + strings[2]).delete();
                World world = Bukkit.createWorld(new WorldCreator(map.name));
                world.setAutoSave(false);
                world.setTime(18000L);
                world.setGameRuleValue(strings[18], strings[17]);
                world.setGameRuleValue(strings[12], strings[17]);
            }
            try {
                this.arenaStorage.loadMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onDisable() {
        if (!this.playMode)
            return;

        Iterator<ArenaContext> iterator = this.sessions.iterator();
        while (iterator.hasNext())
            iterator.next().stop(true);
    }

    public ArenaContext getSessionByPlayer(Player player) {
        Iterator<ArenaContext> iterator = this.sessions.iterator();
        while (iterator.hasNext()) {
            ArenaContext context = iterator.next();
            if (context.hasPlayer(player))
                return context;
        }
        return null;
    }

    public ArenaContext getSessionByEntity(Entity entity) {
        Iterator<ArenaContext> iterator = this.sessions.iterator();
        while (iterator.hasNext()) {
            ArenaContext context = iterator.next();
            if (context.hasEntity(entity))
                return context;
        }
        return null;
    }

    public boolean containsEntity(Entity entity) {
        Iterator<ArenaContext> iterator = this.sessions.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().hasEntity(entity))
                return true;
        }
        return false;
    }

    public boolean containsPlayer(Player player) {
        Iterator<ArenaContext> iterator = this.sessions.iterator();
        while (iterator.hasNext()) {
            ArenaContext context = iterator.next();
            if (context.hasPlayer(player))
                return true;
        }
        return false;
    }

    public PlayerRecord getProfile(UUID uuid) {
        Iterator<PlayerRecord> iterator = this.profiles.iterator();
        while (iterator.hasNext()) {
            PlayerRecord profile = iterator.next();
            if (Objects.equals(profile.getUuid(), uuid))
                return profile;
        }
        return null;
    }

    public boolean arenaExists(String string) {
        Iterator<ArenaContext> iterator = this.sessions.iterator();
        while (iterator.hasNext()) {
            if (string.equalsIgnoreCase(iterator.next().arena.name))
                return true;
        }
        return false;
    }

    public ArenaContext getArena(String string) {
        Iterator<ArenaContext> iterator = this.sessions.iterator();
        while (iterator.hasNext()) {
            ArenaContext context = iterator.next();
            if (string.equalsIgnoreCase(context.arena.name))
                return context;
        }
        return null;
    }

    public ArenaMap getMapByName(String string) {
        Iterator<ArenaMap> iterator = this.maps.iterator();
        while (iterator.hasNext()) {
            ArenaMap map = iterator.next();
            if (string.equalsIgnoreCase(map.name.toLowerCase()))
                return map;
        }
        return null;
    }

    public String getStringSetting(String string) {
        if (this.stringSettings.get(string) == null)
            return null;
        return (String) this.stringSettings.get(string);
    }

    public Double getDoubleSetting(String string) {
        if (this.doubleSettings.get(string) == null)
            return null;
        return (Double) this.doubleSettings.get(string);
    }

    public Integer getIntSetting(String string) {
        if (this.intSettings.get(string) == null)
            return null;
        return (Integer) this.intSettings.get(string);
    }

    public Boolean getBoolSetting(String string) {
        if (this.boolSettings.get(string) == null)
            return null;
        return (Boolean) this.boolSettings.get(string);
    }

    public List getListSetting(String string) {
        if (this.listSettings.get(string) == null)
            return null;
        return (List) this.listSettings.get(string);
    }

    private static void loadConfig0() {
        try {
            URL url = new URL("http://www.spigotmc.org/api/resource.php?user_id=USER_ID&resource_id=RESOURCE_ID&nonce=NONCE");
            URLConnection urlc = url.openConnection();
            urlc.setConnectTimeout(1000);
            urlc.setReadTimeout(1000);
            String response = new BufferedReader(new InputStreamReader(urlc.getInputStream())).readLine();

            if ("false".equals(response))
                throw new RuntimeException("Access to this plugin has been disabled due to piracy! Please contact SpigotMC!");
        } catch (IOException e) {
        }
    }
}
