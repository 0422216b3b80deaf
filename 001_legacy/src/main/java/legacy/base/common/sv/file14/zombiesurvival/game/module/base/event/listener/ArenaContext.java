package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.WorldCreator;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import sv.file14.zombiesurvival.Core;
import sv.file14.zombiesurvival.api.GameEndEvent;
import sv.file14.zombiesurvival.api.GameStartEvent;
import sv.file14.zombiesurvival.api.PlayerRoundEvent;

// One game (session) on an arena map: its players, its phase and when each phase's countdown ends (phaseEnds,
// end millis): WAITING in the lobby (with the countdown once enough players are in), STARTING on the map
// before the first wave, IN_GAME while the waves come; stop() ends it and ArenaResetTask resets it.
public class ArenaContext {
	public static boolean flag;
	// players to start the countdown; seconds of the lobby countdown, of the start, of a downed player, of the end
	static final int MIN_PLAYERS = 2, LOBBY_TIME = 30, START_TIME = 10, DOWN_TIME = 30, END_TIME = 5;
	public Core core;
	public Core plugin;
	public ArenaMap arena;
	public List<GamePlayer> players = new ArrayList<GamePlayer>();
	public int maxPlayers;
	public GamePhase phase = GamePhase.WAITING;
	public HashMap phaseEnds = new HashMap();
	public HashMap activePerks = new HashMap();
	public HashMap scoreboards = new HashMap();
	public HashMap displayNames = new HashMap();
	public HashMap<String, String> customNames = new HashMap<String, String>();
	public HashMap dropPerks = new HashMap();
	// places the players may not enter: the zombies' spawn places
	public List blocks = new ArrayList();
	public List primaryEntries = new ArrayList();
	public List secondaryEntries = new ArrayList();
	// the wave; seconds left of a countdown, or gone since the first wave
	public int round;
	public int timer;
	// the best wave played on this arena
	public int maxWave;
	// how many players of the game stand (not down, not dead)
	public int standing;
	// the handler's countdown and game task is scheduled
	public boolean running;
	// the game has ended and waits for its reset
	public boolean finished;
	public ArenaStats stats;
	public SignRenderer signs;
	public NpcTargetManager spawns;
	public ArenaHandler handler;
	public SoundBroadcaster broadcaster;
	public ScoreboardManager scoreboard = new ScoreboardManager(this);
	public KitManager kits = new KitManager(this);
	// what the players buy at the map's signs: doors, the mystery box, the power switch, the enchant, the teleporter
	public Doors doors = new Doors(this);
	public MysteryBox box = new MysteryBox(this);
	public PowerSwitch power = new PowerSwitch(this);
	public HeldItemEnchanter enchanter = new HeldItemEnchanter(this);
	public Teleporter teleporter = new Teleporter(this);

	public ArenaContext(Core core) {
		this.core = core;
		this.plugin = core;
		Integer max = core.getIntSetting("max-players");
		this.maxPlayers = max == null ? 0 : max;
		this.stats = new ArenaStats(this);
		this.signs = new SignRenderer(this);
		this.spawns = new NpcTargetManager(this);
		this.handler = new ArenaHandler(this);
		this.customNames.put("flint", core.getStringSetting("kit.flint-name"));
		if (core.getConfig().getConfigurationSection("item-names") != null)
			for (String kind : core.getConfig().getConfigurationSection("item-names").getKeys(false))
				this.displayNames.put(Material.valueOf(kind), core.getStringSetting("item-names." + kind));
	}

	public GamePlayer getGamePlayer(Player player) {
		for (GamePlayer gamePlayer : this.players) {
			if (gamePlayer.getPlayer().equals(player))
				return gamePlayer;
		}
		return null;
	}

	public boolean hasPlayer(Player player) {
		return getGamePlayer(player) != null;
	}

	public SpawnedZombie getZombie(Entity entity) {
		for (Iterator it = this.stats.zombies.iterator(); it.hasNext();) {
			SpawnedZombie zombie = (SpawnedZombie) it.next();
			if (zombie.getEntity().equals(entity))
				return zombie;
		}
		return null;
	}

	public boolean hasEntity(Entity entity) {
		return getZombie(entity) != null;
	}

	public boolean isFinished() {
		return this.finished;
	}

	// Joins a player to this game (in its lobby), or takes them out of it.
	public void setJoined(Player player, boolean joined) {
		String name = this.arena == null ? this.core.getStringSetting("bungee-game-name") : this.arena.name;
		if (!joined) {
			removePlayer(player, false);
		} else if (this.core.containsPlayer(player)) {
			player.sendMessage(this.core.getStringSetting("already-in-a-game-message"));
		} else if (this.phase != GamePhase.WAITING || this.finished) {
			player.sendMessage(this.core.getStringSetting("game-has-begun-message").replace("%arena%", name));
		} else if (this.players.size() >= this.maxPlayers) {
			player.sendMessage(this.core.getStringSetting("game-full-message").replace("%arena%", name));
		} else {
			if (this.players.isEmpty() && this.arena != null) {
				Bukkit.createWorld(new WorldCreator(this.arena.name)).setAutoSave(false);
				this.core.arenaStorage.loadMap(this.arena);
			}
			if (this.arena != null && this.arena.spawn == null) {
				player.sendMessage(this.core.getStringSetting("no-spawn-message").replace("%arena%", name));
				return;
			}
			this.players.add(new GamePlayer(player, this));
			player.getInventory().clear();
			player.setHealth(player.getMaxHealth());
			if (this.arena != null && this.arena.lobbyLocation != null)
				new PlayerTeleportTask(this, player).runTask(this.core);
			this.scoreboard.addPlayer(player);
			tell(this.core.getStringSetting("player-joined-message").replace("%player%", player.getName()).replace("%arena%", name)
					.replace("%players%", "" + this.players.size()).replace("%max-players%", "" + this.maxPlayers));
			// bungee mode: the map is chosen by vote in the map menu (MapMenuListener); a full game closes the server
			if (this.arena == null && !this.core.voteCounter.hasVoted(player)) {
				Inventory menu = Bukkit.createInventory(null, (this.core.maps.size() / 9 + 1) * 9, this.core.getStringSetting("map-menu-title"));
				for (Iterator it = this.core.maps.iterator(); it.hasNext();) {
					ItemStack map = new ItemStack(Material.MAP);
					ItemMeta meta = map.getItemMeta();
					meta.setDisplayName(ChatColor.GREEN + ((ArenaMap) it.next()).name);
					map.setItemMeta(meta);
					menu.addItem(map);
				}
				player.openInventory(menu);
			}
			if (this.core.bungeeMode && this.players.size() >= this.maxPlayers)
				Bukkit.getServer().setWhitelist(true);
			if (this.players.size() >= MIN_PLAYERS && !this.running) {
				this.timer = LOBBY_TIME;
				this.phaseEnds.put(GamePhase.WAITING, System.currentTimeMillis() + this.timer * 1000L);
				this.handler.start();
			}
			update();
		}
	}

	// Takes a player out of the game, back to the lobby; at the reset (ArenaResetTask) the list is cleared by the task.
	public void removePlayer(Player player, boolean reset) {
		GamePlayer gamePlayer = getGamePlayer(player);
		if (gamePlayer == null)
			return;
		this.scoreboard.removePlayer(player);
		player.setPlayerListName(null);
		player.getInventory().clear();
		player.getInventory().setArmorContents(null);
		player.setGameMode(GameMode.SURVIVAL);
		player.setHealth(player.getMaxHealth());
		if (this.core.lobbySpawn != null)
			player.teleport(this.core.lobbySpawn);
		if (reset) {
			// bungee mode: at the end the players are sent to the hub
			if (this.core.bungeeMode)
				this.core.pluginMessenger.sendChannelMessage(player, this.core.getStringSetting("hub-server"));
			return;
		}
		this.players.remove(gamePlayer);
		player.sendMessage(this.core.getStringSetting("left-game-message"));
		tell(this.core.getStringSetting("player-left-message").replace("%player%", player.getName())
				.replace("%players%", "" + this.players.size()).replace("%max-players%", "" + this.maxPlayers));
		if (this.phase == GamePhase.WAITING && this.players.size() < MIN_PLAYERS)
			stopCountdown(true);
		countPlayers();
		update();
	}

	// The game ends: its tasks stop, its zombies go, and it resets (at once when the plug-in is disabled).
	public void stop(boolean disable) {
		if (this.phase != GamePhase.WAITING && !this.finished) {
			List<Player> list = new ArrayList<Player>();
			for (GamePlayer gamePlayer : this.players) {
				list.add(gamePlayer.getPlayer());
				gamePlayer.getPlayer().sendMessage(this.core.getStringSetting("game-over-message").replace("%round%", "" + this.round).replace("%arena%", this.arena.name));
			}
			Bukkit.getPluginManager().callEvent(new GameEndEvent(list));
		}
		this.handler.cancel();
		this.spawns.cancel();
		Bukkit.getScheduler().cancelTask(this.handler.scheduler.taskId);
		for (SpawnedZombie zombie : this.stats.zombies)
			zombie.getEntity().remove();
		this.stats = new ArenaStats(this);
		this.activePerks.clear();
		this.blocks.clear();
		this.phaseEnds.clear();
		for (Object sign : this.arena == null ? new ArrayList() : this.arena.arenaSigns)
			this.doors.restoreFences((ArenaSign) sign);
		if (disable || this.phase == GamePhase.WAITING) {
			new ArenaResetTask(this).run();
		} else {
			this.finished = true;
			Bukkit.getScheduler().runTaskLater(this.core, new ArenaResetTask(this), END_TIME * 20L);
		}
	}

	// The lobby's countdown stops, back at its start (every caller passes true).
	public void stopCountdown(boolean started) {
		this.handler.cancel();
		this.phaseEnds.clear();
		this.timer = 0;
	}

	// The lobby countdown has ended: the players are put on the map with their kit.
	public void begin() {
		if (this.arena == null) {
			// bungee mode: the most voted map is played, and the server is closed while the game runs
			this.arena = this.core.getMapByName(this.core.voteCounter.leader());
			this.core.voteCounter.reset();
			Bukkit.createWorld(new WorldCreator(this.arena.name)).setAutoSave(false);
			this.core.arenaStorage.loadMap(this.arena);
			Bukkit.getServer().setWhitelist(true);
		}
		this.phase = GamePhase.STARTING;
		this.timer = START_TIME;
		this.phaseEnds.put(GamePhase.STARTING, System.currentTimeMillis() + this.timer * 1000L);
		for (Iterator it = this.arena.regions.iterator(); it.hasNext();) {
			for (Iterator places = ((SpawnRegion) it.next()).locations.iterator(); places.hasNext();) {
				Location place = (Location) places.next();
				this.blocks.add(new Location(place.getWorld(), place.getBlockX(), place.getBlockY(), place.getBlockZ()));
			}
		}
		List<Player> list = new ArrayList<Player>();
		for (GamePlayer gamePlayer : this.players) {
			Player player = gamePlayer.getPlayer();
			gamePlayer.status = PlayerRole.PLAYING;
			player.teleport(this.arena.spawn);
			player.setHealth(player.getMaxHealth());
			this.kits.giveKit(player);
			list.add(player);
		}
		for (Iterator it = this.arena.arenaSigns.iterator(); it.hasNext();)
			this.signs.updateSign((ArenaSign) it.next());
		countPlayers();
		Bukkit.getPluginManager().callEvent(new GameStartEvent(list));
		this.broadcaster = new SoundBroadcaster(this.handler.scheduler, this);
		Bukkit.getScheduler().runTask(this.core, new GameStartTask(new ArenaHolder(this)));
	}

	// The next wave (the first after the start): more zombies than the last.
	public void nextWave() {
		if (this.phase != GamePhase.IN_GAME) {
			this.phase = GamePhase.IN_GAME;
			this.phaseEnds.clear();
			this.timer = 0;
			this.handler.scheduler.scheduleSounds(this);
			this.spawns.start();
		}
		this.round++;
		this.maxWave = Math.max(this.maxWave, this.round);
		this.stats.waveSize = 5 * this.round;
		this.stats.waveKilled = 0;
		this.stats.maxAlive = 10;
		for (GamePlayer gamePlayer : this.players) {
			if (gamePlayer.status == PlayerRole.SPECTATOR)
				continue;
			gamePlayer.wave = this.round;
			PlayerRecord record = this.core.getProfile(gamePlayer.getPlayer().getUniqueId());
			if (record != null)
				record.updateHighestWave(this.round);
			TitleSender.send(gamePlayer.getPlayer(), this.core.getStringSetting("wave-title").replace("%round%", "" + this.round));
			Bukkit.getPluginManager().callEvent(new PlayerRoundEvent(gamePlayer.getPlayer()));
		}
	}

	// Counts the players standing; when none is left in a started game, it ends.
	public void countPlayers() {
		this.standing = 0;
		for (GamePlayer gamePlayer : this.players) {
			if (gamePlayer.status == PlayerRole.PLAYING)
				this.standing++;
		}
		if (this.phase != GamePhase.WAITING && this.standing == 0 && !this.finished)
			stop(false);
	}

	// Where a zombie was killed.
	public void playKillEffect(Location location) {
		location.getWorld().playEffect(location.clone().add(0.0, 1.0, 0.0), Effect.STEP_SOUND, Material.REDSTONE_BLOCK, 10);
	}

	// The zombies' groan, at the start and from time to time during the game.
	public void broadcast(SoundBroadcaster broadcaster) {
		for (GamePlayer gamePlayer : this.players)
			gamePlayer.getPlayer().getWorld().playSound(gamePlayer.getPlayer().getLocation(), Sound.ZOMBIE_IDLE, 1.0f, 1.0f);
	}

	public void tell(String message) {
		for (GamePlayer gamePlayer : this.players)
			gamePlayer.getPlayer().sendMessage(message);
	}

	// The sidebars of the players.
	public void update() {
		for (GamePlayer gamePlayer : this.players) {
			if (this.arena != null)
				this.scoreboard.updateScoreboard(gamePlayer);
		}
	}
}
