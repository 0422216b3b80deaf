// Stand-in for the Minecraft server: the console words through which a person acts as the server and
// as its players. A line that is no word is a console command.
package org.bukkit.craftbukkit.v1_8_R3;

import com.gmail.filoghost.holographicdisplays.HolographicDisplays;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftArrow;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftItem;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

class Console {
    static final String HELP = "words: join <player> [world] | quit <player> | cmd <player> <command> | "
            + "chat <player> <line> | move <player> <x> <y> <z> [world] | tp <player> <x> <y> <z> [world] | "
            + "respawn <player> | tick [n] | state <player> | op <player> | deop <player> | "
            + "perm <player> <node|-node> | world <name> | give <player> <material> [amount] | "
            + "drop <player> [slot] | arrow <player> | entities [world] | click <player> <slot> | use <player> | "
            + "hold <player> <slot|kind> [amount] | setblock <x> <y> <z> <kind>[:data] [world] | "
            + "block <x> <y> <z> [world] | sign <player> <x> <y> <z> <line>|<line>... | clickblock <player> <x> <y> <z> [left] | "
            + "behind-check <plugin> | holograms | api <plugin> <class> <method> [args] | stop; anything else is a console command";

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
            Block set = world(w.length > 5 ? w[5] : "world").getBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
            set.setType(Material.valueOf(w[4].split(":")[0].toUpperCase()));
            set.setData(Byte.parseByte(w[4].contains(":") ? w[4].split(":")[1] : "0"));
            server.print(set.toString());
            return;
        case "block":
            server.print(world(w.length > 4 ? w[4] : "world").getBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])).toString());
            return;
        case "behind-check":
            Plugin plugin = server.getPluginManager().getPlugin(w[1]);
            if (plugin == null || plugin.isEnabled()) {
                server.print(w[1] + " is no plug-in that was disabled");
                return;
            }
            server.getPluginManager().behindCheck(plugin);
            server.getScheduler().behindCheck(plugin);
            server.print(plugin.getName() + " stays disabled; behind its licence check, its parts take commands, events and ticks");
            return;
        case "holograms":
            for (String h : ((HolographicDisplays) server.getPluginManager().getPlugin("HolographicDisplays")).describe()) {
                server.print(h);
            }
            return;
        case "api":
            server.print(api(server.getPluginManager().getPlugin(w[1]), w));
            return;
        default:
            break;
        }
        CraftPlayer p = w.length > 1 && !w[0].equals("op") && !w[0].equals("deop")
                && HELP.contains(" " + w[0] + " <player>") ? player(w[1]) : null;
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
            PlayerMoveEvent move = new PlayerMoveEvent(p, p.getLocation(), to);
            server.getPluginManager().callEvent(move);
            if (!move.isCancelled()) {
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
            Block signBlock = p.getWorld().getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
            String[] lines = (line.split(" +", 6).length > 5 ? line.split(" +", 6)[5] + "|||" : "|||").split("\\|", -1);
            SignChangeEvent change = new SignChangeEvent(signBlock, p, Arrays.copyOf(lines, 4));
            server.getPluginManager().callEvent(change);
            if (!change.isCancelled()) {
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
            Block clicked = p.getWorld().getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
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
            PlayerDropItemEvent drop = new PlayerDropItemEvent(p, item);
            server.getPluginManager().callEvent(drop);
            if (drop.isCancelled()) {
                server.print(p.getName() + " could not drop " + item.getItemStack());
            } else {
                p.getInventory().clear(slot);
                item.spawn();
                server.print(p.getName() + " dropped " + item);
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
            InventoryClickEvent click = new InventoryClickEvent(p, top, top, clickedSlot, clickedSlot);
            server.getPluginManager().callEvent(click);
            if (!click.isCancelled()) {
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
            CraftPlayer target = player(w[1]);
            target.setOp(w[0].equals("op"));
            server.print((w[0].equals("op") ? "Opped " : "De-opped ") + target.getName());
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

    private World world(String name) {
        World world = server.getWorld(name);
        if (world == null) {
            throw new IllegalArgumentException("no world named " + name + " (make it with: world " + name + ")");
        }
        return world;
    }

    private Location place(CraftPlayer p, String[] w) {
        World world = w.length > 5 ? world(w[5]) : p.getWorld();
        Location to = server.location(world, w[2], w[3], w[4]);
        to.setYaw(p.getLocation().getYaw());
        to.setPitch(p.getLocation().getPitch());
        return to;
    }
}
