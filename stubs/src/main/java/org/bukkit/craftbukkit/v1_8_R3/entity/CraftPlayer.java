// Stand-in for the Minecraft server: a connected player, whose messages are printed with their name.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

public class CraftPlayer extends CraftLivingEntity implements Player {
    private final CraftServer server;
    private final String name;
    private String listName;
    private boolean op;
    private final Set<String> permissions = new HashSet<String>();
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory openInventory;
    private final EntityPlayer handle = new EntityPlayer();
    private ItemStack cursor;

    public CraftPlayer(CraftServer server, String name, Location location) {
        super(location);
        this.server = server;
        this.name = name;
        this.listName = name;
        setUniqueId(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[to " + name + "] " + message);
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public void setOp(boolean op) {
        this.op = op;
    }

    /** Grants a permission node, or takes it back with a leading '-'. */
    public void setPermission(String node) {
        if (node.startsWith("-")) {
            permissions.remove(node.substring(1));
        } else {
            permissions.add(node);
        }
    }

    @Override
    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    @Override
    public String getPlayerListName() {
        return listName;
    }

    @Override
    public void setPlayerListName(String name) {
        this.listName = name == null ? this.name : name;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    /** Opens it unless a plug-in cancels the opening. */
    @Override
    public void openInventory(Inventory inventory) {
        InventoryOpenEvent event = new InventoryOpenEvent(this, inventory);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            this.openInventory = inventory;
        }
    }

    @Override
    public void closeInventory() {
        this.openInventory = null;
    }

    /** The stack a click picked up and the next click puts down. */
    public ItemStack getItemOnCursor() {
        return cursor;
    }

    public void setItemOnCursor(ItemStack item) {
        this.cursor = item;
    }

    @Override
    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    /** A chat line: a command when it starts with '/' (unless a plug-in cancels it), else the chat event and then its recipients. */
    @Override
    public void chat(String message) {
        if (message.startsWith("/")) {
            PlayerCommandPreprocessEvent pre = new PlayerCommandPreprocessEvent(this, message);
            server.getPluginManager().callEvent(pre);
            if (!pre.isCancelled() && !performCommand(message.substring(1))) {
                sendMessage("Unknown command. Type \"/help\" for help.");
            }
            return;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(false, this, message,
                new LinkedHashSet<Player>(server.getOnlinePlayers()));
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        String line = String.format(event.getFormat(), getDisplayName(), event.getMessage());
        server.getLogger().info("[CHAT] " + line);
        for (Player p : event.getRecipients()) {
            p.sendMessage(line);
        }
    }

    @Override
    public void sendPluginMessage(Plugin source, String channel, byte[] message) {
        server.pluginMessage(this, channel, message);
    }

    /** The server's side of this player, with its connection. */
    public EntityPlayer getHandle() {
        return handle;
    }

    /** What the console's "state" word prints of this player. */
    public List<String> describe() {
        List<String> lines = new ArrayList<String>();
        lines.add(name + " in " + getLocation() + ", health " + getHealth() + ", food " + food + ", " + gameMode + ", op " + op
                + (permissions.isEmpty() ? "" : ", permissions " + permissions));
        lines.add("  list name: " + listName);
        lines.add("  inventory (held slot " + inventory.getHeldItemSlot() + "): " + slots(inventory));
        List<ItemStack> armor = new ArrayList<ItemStack>();
        for (ItemStack piece : new ItemStack[] {inventory.getHelmet(), inventory.getChestplate(), inventory.getLeggings(), inventory.getBoots()}) {
            if (piece != null && piece.getType() != Material.AIR) {
                armor.add(piece);
            }
        }
        if (!armor.isEmpty()) {
            lines.add("  armor: " + armor);
        }
        if (openInventory != null) {
            lines.add("  open inventory '" + openInventory.getName() + "': " + slots(openInventory));
        }
        if (handle.playerConnection.tabList() != null) {
            lines.add("  tab list " + handle.playerConnection.tabList());
        }
        if (resourcePack != null) {
            lines.add("  resource pack sent: " + resourcePack);
        }
        if (cursor != null) {
            lines.add("  cursor: " + cursor);
        }
        if (scoreboard != null && scoreboard.sidebar() != null) {
            lines.add("  sidebar: " + scoreboard.sidebar());
        }
        return lines;
    }

    private static String slots(Inventory inv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < inv.getSize(); i++) {
            ItemStack item = inv.getItem(i);
            if (item != null) {
                sb.append(sb.length() == 0 ? "" : ", ").append(i).append('=').append(item);
            }
        }
        return sb.length() == 0 ? "empty" : sb.toString();
    }

    private Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    @Override
    public void updateInventory() {
    }

    @Override
    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    private String resourcePack;

    @Override
    public void setResourcePack(String url) {
        resourcePack = url;
        server.getLogger().info(name + " is sent the resource pack " + url);
    }

    @Override
    public boolean isOnline() {
        return server.getPlayerExact(name) == this;
    }

    private GameMode gameMode = GameMode.SURVIVAL;
    private int food = 20;

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public void setGameMode(GameMode mode) {
        this.gameMode = mode;
    }

    public int getFoodLevel() {
        return food;
    }

    public void setFoodLevel(int food) {
        this.food = food;
    }

    @Override
    public void sendTitle(String title, String subtitle) {
        server.print("[title to " + name + "] " + title + (subtitle == null || subtitle.isEmpty() ? "" : " | " + subtitle));
    }

    /** Health down to 0 is death: the death event, then the drops fall and the death message is told. */
    @Override
    public void setHealth(double health) {
        boolean dies = getHealth() > 0 && health <= 0;
        super.setHealth(Math.max(0, health));
        if (!dies) {
            return;
        }
        List<ItemStack> drops = new ArrayList<ItemStack>();
        for (ItemStack item : inventory.getContents()) {
            if (item != null) {
                drops.add(item);
            }
        }
        PlayerDeathEvent event = new PlayerDeathEvent(this, drops, name + " died");
        server.getPluginManager().callEvent(event);
        inventory.clear();
        for (ItemStack drop : event.getDrops()) {
            getWorld().dropItem(getLocation(), drop);
        }
        if (event.getDeathMessage() != null) {
            server.getLogger().info(event.getDeathMessage());
        }
    }
}
