// Stand-in for the Minecraft server: the console words through which a person acts as the server and
// as its players. A line that is no word is a console command.
package org.bukkit.craftbukkit.v1_8_R3;

import com.gmail.filoghost.holographicdisplays.HolographicDisplays;
import com.shampaggon.crackshot.CrackShot;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftArrow;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftItem;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.event.player.PlayerVelocityEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.Vector;

class Console {
    static final String HELP = "words: join <player> [world] | quit <player> | cmd <player> <command> | "
            + "chat <player> <line> | move <player> <x> <y> <z> [world] | tp <player> <x> <y> <z> [world] | "
            + "respawn <player> | tick [n] | state <player> | op <player> | deop <player> | "
            + "perm <player> <node|-node> | world <name> | give <player> <material> [amount] | "
            + "drop <player> [slot] | arrow <player> | entities [world] | click <player> <slot> | use <player> | "
            + "hold <player> <slot|kind> [amount] | setblock <x> <y> <z> <kind>[:data] [world] | "
            + "block <x> <y> <z> [world] | sign <player> <x> <y> <z> <line>|<line>... | clickblock <player> <x> <y> <z> [left] | "
            + "kill <player> <entity id> | damage <player> <amount> [cause|entity id] | interact <player> <player|entity id> | "
            + "heal <player> <amount> | hunger <player> | push <player> | swap <player> | wear <player> | place <player> <x> <y> <z> <kind> | break <player> <x> <y> <z> | "
            + "open <player> <title> | spectate <player> <player> | weather <world> <rain|clear> | listen <event> | "
            + "weapon <player> <hit <entity id|player> <damage>|reload <ticks>|rate <rate>|zoom <in|out>> | "
            + "behind-check <plugin> | holograms | ping | api <plugin> <class> <method> [args] | stop; anything else is a console command";

    private final CraftServer server;

    Console(CraftServer server) {
        this.server = server;
    }

    void run(String line) {
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        String[] w = line.split(" +");
        String rest = w.length > 2 ? line.split(" +", 3)[2] : "";
        switch (w[0]) {
        case "help":
            server.print(HELP);
            return;
        case "join":
            if (server.getPlayerExact(w[1]) != null) {
                server.print(w[1] + " is already online");
                return;
            }
            server.join(w[1], w.length > 2 ? world(w[2]) : null);
            return;
        case "tick":
            int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
            for (int i = 0; i < n; i++) {
                server.getScheduler().tick();
            }
            server.print("tick " + server.getScheduler().getCurrentTick());
            return;
        case "world":
            server.createWorld(new WorldCreator(w[1]));
            return;
        case "entities":
            World in = w.length > 1 ? world(w[1]) : server.getWorlds().get(0);
            server.print("entities in " + in.getName() + ": " + in.getEntities());
            return;
        case "setblock":
            Block set = block(world(w.length > 5 ? w[5] : "world"), w, 1);
            set.setType(Material.valueOf(w[4].split(":")[0].toUpperCase()));
            set.setData(Byte.parseByte(w[4].contains(":") ? w[4].split(":")[1] : "0"));
            server.print(set.toString());
            return;
        case "block":
            server.print(block(world(w.length > 4 ? w[4] : "world"), w, 1).toString());
            return;
        case "weather":
            WeatherChangeEvent weather = new WeatherChangeEvent(world(w[1]), w[2].equals("rain"));
            if (allowed(weather)) {
                ((CraftWorld) world(w[1])).setStorm(weather.toWeatherState());
            }
            server.print("the weather in " + w[1] + " is " + (((CraftWorld) world(w[1])).hasStorm() ? "rain" : "clear"));
            return;
        case "listen":
            server.getPluginManager().listen(w[1]);
            server.print("the console hears each " + w[1] + " from now on");
            return;
        case "behind-check":
            Plugin plugin = server.getPluginManager().getPlugin(w[1]);
            if (plugin == null || plugin.isEnabled()) {
                server.print(w[1] + " is no plug-in that was disabled");
                return;
            }
            server.getPluginManager().behindCheck(plugin);
            server.print(plugin.getName() + " stays disabled; behind its licence check, its parts take commands, events and ticks");
            return;
        case "holograms":
            for (String h : ((HolographicDisplays) server.getPluginManager().getPlugin("HolographicDisplays")).describe()) {
                server.print(h);
            }
            return;
        case "ping":
            ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server");
            server.getPluginManager().callEvent(ping);
            server.print("server list: " + ping.getMotd() + " (" + server.getOnlinePlayers().size() + " online, whitelist "
                    + (server.hasWhitelist() ? "on" : "off") + ")");
            return;
        case "api":
            server.print(api(server.getPluginManager().getPlugin(w[1]), w));
            return;
        default:
            break;
        }
        CraftPlayer p = w.length > 1 && HELP.contains(" " + w[0] + " <player>") ? player(w[1]) : null;
        switch (w[0]) {
        case "quit":
            server.quit(p);
            break;
        case "cmd":
            p.chat(rest.startsWith("/") ? rest : "/" + rest);
            break;
        case "chat":
            p.chat(rest);
            break;
        case "move":
            Location to = place(p, w);
            int teleports = p.getTeleports();
            PlayerMoveEvent move = new PlayerMoveEvent(p, p.getLocation(), to);
            if (allowed(move) && p.getTeleports() == teleports) {
                p.teleport(move.getTo());
            }
            break;
        case "tp":
            p.teleport(place(p, w));
            break;
        case "respawn":
            PlayerRespawnEvent respawn = new PlayerRespawnEvent(p, server.getWorlds().get(0).getSpawnLocation());
            p.setHealth(p.getMaxHealth());
            server.getPluginManager().callEvent(respawn);
            p.teleport(respawn.getRespawnLocation());
            break;
        case "sign":
            Block signBlock = block(p.getWorld(), w, 2);
            String[] lines = (line.split(" +", 6).length > 5 ? line.split(" +", 6)[5] + "|||" : "|||").split("\\|", -1);
            SignChangeEvent change = new SignChangeEvent(signBlock, p, Arrays.copyOf(lines, 4));
            if (allowed(change)) {
                if (!(signBlock.getState() instanceof Sign)) {
                    signBlock.setType(Material.SIGN_POST);
                }
                Sign sign = (Sign) signBlock.getState();
                for (int i = 0; i < 4; i++) {
                    sign.setLine(i, change.getLine(i));
                }
                sign.update();
            }
            server.print(signBlock.toString());
            break;
        case "clickblock":
            Block clicked = block(p.getWorld(), w, 2);
            server.getPluginManager().callEvent(new PlayerInteractEvent(p, w.length > 5 && w[5].equals("left")
                    ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, p.getItemInHand(), clicked, BlockFace.UP));
            break;
        case "hold":
            if (w[2].matches("\\d+")) {
                p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
            } else {
                p.setItemInHand(new ItemStack(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1));
            }
            break;
        case "state":
            for (String s : p.describe()) {
                server.print(s);
            }
            break;
        case "kill":
            Entity victim = entity(w[2]);
            EntityDamageByEntityEvent blow = new EntityDamageByEntityEvent(p, victim, DamageCause.ENTITY_ATTACK, ((LivingEntity) victim).getHealth());
            if (!allowed(blow) || victim instanceof Player) {
                server.print(p.getName() + "'s blow at " + victim + (blow.isCancelled() ? " was cancelled" : ": players are hurt by damage"));
                break;
            }
            ((CraftLivingEntity) victim).die(p);
            server.print(p.getName() + " killed " + victim);
            break;
        case "damage":
            double amount = Double.parseDouble(w[2]);
            EntityDamageEvent hurt = w.length > 3 && w[3].matches("\\d+")
                    ? new EntityDamageByEntityEvent(entity(w[3]), p, DamageCause.ENTITY_ATTACK, amount)
                    : new EntityDamageEvent(p, DamageCause.valueOf(w.length > 3 ? w[3].toUpperCase() : "CUSTOM"), amount);
            if (allowed(hurt)) {
                p.damage(amount);
                server.print(p.getName() + " took " + amount + " damage, health " + p.getHealth());
            } else {
                server.print("the damage to " + p.getName() + " was cancelled");
            }
            break;
        case "interact":
            server.getPluginManager().callEvent(new PlayerInteractEntityEvent(p, entity(w[2])));
            break;
        case "heal":
            if (allowed(new EntityRegainHealthEvent(p, Double.parseDouble(w[2])))) {
                p.setHealth(Math.min(p.getMaxHealth(), p.getHealth() + Double.parseDouble(w[2])));
            }
            server.print(p.getName() + "'s health is " + p.getHealth());
            break;
        case "hunger":
            if (allowed(new FoodLevelChangeEvent(p, p.getFoodLevel() - 1))) {
                p.setFoodLevel(p.getFoodLevel() - 1);
            }
            server.print(p.getName() + "'s food level is " + p.getFoodLevel());
            break;
        case "push":
            boolean pushed = allowed(new PlayerVelocityEvent(p));
            if (pushed) {
                p.setVelocity(new Vector(0, 1, 0));
            }
            server.print(p.getName() + (pushed ? " is pushed up" : " is not pushed"));
            break;
        case "swap":
            server.print(p.getName() + (allowed(new PlayerSwapHandItemsEvent(p)) ? " swapped hands" : " could not swap hands"));
            break;
        case "wear":
            ItemStack worn = p.getInventory().getItem(p.getInventory().getHeldItemSlot());
            if (allowed(new PlayerItemDamageEvent(p, worn))) {
                worn.setDurability((short) (worn.getDurability() + 1));
            }
            server.print(p.getName() + "'s " + worn.getType() + " has durability " + worn.getDurability());
            break;
        case "place":
        case "break":
            Block built = block(p.getWorld(), w, 2);
            boolean build = allowed(w[0].equals("place") ? new BlockPlaceEvent(built, p) : new BlockBreakEvent(built, p));
            if (build) {
                built.setType(w[0].equals("place") ? Material.valueOf(w[5].toUpperCase()) : Material.AIR);
            }
            server.print(p.getName() + (build ? " did " + w[0] + ": " : " could not " + w[0] + " there: ") + built);
            break;
        case "open":
            Inventory opened = server.createInventory(null, 27, rest);
            p.openInventory(opened);
            server.print(p.getName() + (p.getOpenInventory() == opened ? " opened '" : " could not open '") + rest + "'");
            break;
        case "spectate":
            Location seen = player(w[2]).getLocation();
            if (p.getGameMode() == GameMode.SPECTATOR && allowed(new PlayerTeleportEvent(p, p.getLocation(), seen, TeleportCause.SPECTATE))) {
                p.teleport(seen);
            }
            server.print(p.getName() + " is at " + p.getLocation() + (p.getGameMode() == GameMode.SPECTATOR ? "" : ": no spectator"));
            break;
        case "weapon":
            CrackShot gun = (CrackShot) server.getPluginManager().getPlugin("CrackShot");
            server.print(w[2].equals("hit") ? gun.hit(p, entity(w[3]), Double.parseDouble(w[4]))
                    : w[2].equals("reload") ? gun.reload(p, Double.parseDouble(w[3])) : w[2].equals("rate")
                    ? gun.fireRate(p, Integer.parseInt(w[3])) : gun.scope(p, w[3].equals("in")));
            break;
        case "perm":
            p.setPermission(w[2]);
            break;
        case "give":
            Material type = Material.matchMaterial(w[2]);
            if (type == null) {
                throw new IllegalArgumentException("no material named " + w[2]);
            }
            p.getInventory().addItem(new ItemStack(type, w.length > 3 ? Integer.parseInt(w[3]) : 1));
            server.print("Gave " + w[2] + " to " + p.getName());
            break;
        case "drop":
            int slot = w.length > 2 ? Integer.parseInt(w[2]) : p.getInventory().getHeldItemSlot();
            if (p.getInventory().getItem(slot) == null) {
                server.print(p.getName() + " has nothing in slot " + slot);
                break;
            }
            CraftItem item = new CraftItem(p.getLocation(), p.getInventory().getItem(slot));
            if (allowed(new PlayerDropItemEvent(p, item))) {
                p.getInventory().clear(slot);
                item.spawn();
                server.print(p.getName() + " dropped " + item);
            } else {
                server.print(p.getName() + " could not drop " + item.getItemStack());
            }
            break;
        case "arrow":
            CraftArrow arrow = new CraftArrow(p.getLocation());
            arrow.spawn();
            server.getPluginManager().callEvent(new ProjectileHitEvent(arrow));
            server.print("an arrow shot by " + p.getName() + " landed: " + arrow);
            break;
        case "click":
            Inventory top = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
            int clickedSlot = Integer.parseInt(w[2]);
            if (allowed(new InventoryClickEvent(p, top, clickedSlot))) {
                ItemStack picked = top.getItem(clickedSlot);
                top.setItem(clickedSlot, p.getItemOnCursor());
                p.setItemOnCursor(picked);
            }
            break;
        case "use":
            server.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItemInHand(), null, null));
            break;
        case "op":
        case "deop":
            p.setOp(w[0].equals("op"));
            server.print((w[0].equals("op") ? "Opped " : "De-opped ") + p.getName());
            break;
        default:
            if (!server.dispatchCommand(server.getConsoleSender(), line)) {
                server.print("Unknown command. Type \"help\" for help.");
            }
        }
    }

    /** Another plug-in's call of a plug-in's API: a static method, or one of an instance made with the plug-in. */
    private String api(Plugin plugin, String[] w) {
        try {
            Class<?> type = Class.forName(w[2], true, plugin.getClass().getClassLoader());
            for (Method m : type.getMethods()) {
                if (!m.getName().equals(w[3]) || m.getParameterCount() != w.length - 4) {
                    continue;
                }
                Object[] args = new Object[w.length - 4];
                for (int i = 0; i < args.length; i++) {
                    Class<?> t = m.getParameterTypes()[i];
                    String a = w[i + 4];
                    args[i] = t == Player.class ? player(a) : t == UUID.class ? (a.length() == 36 ? UUID.fromString(a)
                            : UUID.nameUUIDFromBytes(("OfflinePlayer:" + a).getBytes(StandardCharsets.UTF_8)))
                            : t == int.class || t == Integer.class ? (Object) Integer.valueOf(a) : a;
                }
                Object on = null;
                if (!Modifier.isStatic(m.getModifiers())) {
                    on = type.getConstructor(plugin.getClass()).newInstance(plugin);
                }
                Object answer = m.invoke(on, args);
                return w[3] + " = " + (answer == null || answer instanceof Number || answer instanceof CharSequence
                        || answer instanceof Enum ? answer : getters(answer));
            }
            return "no public method " + w[3] + " with " + (w.length - 4) + " arguments in " + w[2];
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("api call failed: " + (e.getCause() != null ? e.getCause() : e), e);
        }
    }

    private static String getters(Object o) throws ReflectiveOperationException {
        StringBuilder sb = new StringBuilder(o.getClass().getSimpleName());
        Method[] ms = o.getClass().getMethods();
        Arrays.sort(ms, (a, b) -> a.getName().compareTo(b.getName()));
        for (Method m : ms) {
            if (m.getName().startsWith("get") && m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class
                    && !Player.class.isAssignableFrom(m.getReturnType())) {
                sb.append(' ').append(m.getName().substring(3)).append('=').append(m.invoke(o));
            }
        }
        return sb.toString();
    }

    private CraftPlayer player(String name) {
        CraftPlayer p = (CraftPlayer) server.getPlayerExact(name);
        if (p == null) {
            throw new IllegalArgumentException("no player online named " + name);
        }
        return p;
    }

    /** An entity by its id, or an online player by their name. */
    private Entity entity(String id) {
        if (!id.matches("\\d+")) {
            return player(id);
        }
        for (World world : server.getWorlds()) {
            for (Entity e : world.getEntities()) {
                if (e.getEntityId() == Integer.parseInt(id)) {
                    return e;
                }
            }
        }
        throw new IllegalArgumentException("no entity #" + id + " (entities lists them)");
    }

    private World world(String name) {
        World world = server.getWorld(name);
        if (world == null) {
            throw new IllegalArgumentException("no world named " + name + " (make it with: world " + name + ")");
        }
        return world;
    }

    private Location place(CraftPlayer p, String[] w) {
        return new Location(w.length > 5 ? world(w[5]) : p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]),
                Double.parseDouble(w[4]), p.getLocation().getYaw(), p.getLocation().getPitch());
    }

    /** The block at the three numbers from w[i] on. */
    private static Block block(World world, String[] w, int i) {
        return world.getBlockAt(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
    }

    /** Hands the event to the plug-ins; answers whether none cancelled it. */
    private boolean allowed(Event event) {
        server.getPluginManager().callEvent(event);
        return !(event instanceof Cancellable && ((Cancellable) event).isCancelled());
    }
}
