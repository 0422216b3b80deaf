/*
 * Builds one menu inventory from a YAML config and keeps it updated. The title comes from name,
 * falling back to the menu key; the size is rows times nine; each entry under Items becomes a
 * GuiItem placed at its slot. Entries with animation frames get a repeating task that cycles their
 * lore and fills %so% with summed server online counts. The glow implementation depends on whether
 * the class named by ClassName in the main config loads. The constructor ends by registering a
 * GuiListener, which matches clicks by this display name and reads items back by slot.
 */
package ua.alrilin.gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

import ua.alrilin.BungeeChannel;
import ua.alrilin.Main;
import ua.alrilin.glow.Glow;
import ua.alrilin.glow.GlowNew;
import ua.alrilin.glow.GlowOld;

public final class Gui {

    private String name;
    private String displayName;
    private HashMap<Integer, GuiItem> items;
    private Inventory inventory;
    private String permission;

    /**
     * Static and overwritten for each entry during load, so afterwards it holds the last entry's
     * list; each GuiItem keeps its own reference.
     */
    public static List<String> servers;

    Glow glow;

    public Gui(String name, FileConfiguration config) {
        // Assigned first because load reads this field.
        this.config = config;
        this.name = name.replace("&", "§");
        items = new HashMap<Integer, GuiItem>();

        try {
            // If the configured class can be loaded, GlowNew is used; otherwise GlowOld.
            Class.forName(Main.plugin.getConfig().getString("ClassName"));
            glow = new GlowNew();
        } catch (ClassNotFoundException ex) {
            glow = new GlowOld();
        }

        load();

        // Created after load because the listener copies getDisplayName in its constructor.
        new GuiListener(this);
    }

    void load() {
        String gname = config.getString("name", name);
        this.displayName = gname.replace("&", "§");
        // rows sets the height: rows: 3 makes a 27-slot inventory.
        inventory = Bukkit.createInventory(null, config.getInt("rows") * 9, displayName);
        permission = config.getString("permission", null);
        
        if (config == null) {
            Main.log("Ошибка при загрузке GUI '" + name + "'. Конфиг null");
            return;
        }
        if (config.getConfigurationSection("Items") == null) {
            Main.log("Ошибка при загрузке GUI '" + name + "'. Предметы не найдены");
            return;
        }
        for (String itemName : config.getConfigurationSection("Items").getKeys(false)) {
            try {
                // Config slots start at 1 and inventory slots at 0, so slot: 1 goes to index 0.
                int slot = config.getInt("Items." + itemName + ".slot") - 1;
                String id = config.getString("Items." + itemName + ".id");
                String name = config.getString("Items." + itemName + ".name").replace("&", "§");
                List<String> lore = config.getStringList("Items." + itemName + ".lore");
                String command = config.getString("Items." + itemName + ".command");
                String permission = config.getString("Items." + itemName + ".permission");
                int amount = config.getInt("Items." + itemName + ".amount");
                boolean glow = config.getBoolean("Items." + itemName + ".glow", false);
                servers = config.getStringList("Items." + itemName + ".servers");

                List<List<String>> animation = null;
                if (config.getConfigurationSection("Items." + itemName + ".animation") != null) {
                    animation = new ArrayList<List<String>>();
                    // Each child key is one frame, taken in the order getKeys returns; its lines
                    // become the lore shown while that frame is active.
                    for (String animationKey : config.getConfigurationSection("Items." + itemName + ".animation").getKeys(false)) {
                        List<String> list = new ArrayList<String>();
                        for (String frameLine : config.getStringList("Items." + itemName + ".animation." + animationKey)) {
                            list.add(frameLine.replace("&", "§"));
                        }
                        animation.add(list);
                    }
                }

                GuiItem guiItem = new GuiItem(this, id, amount, name, lore, slot, command, permission, glow, animation, servers);

                // A second entry with the same slot replaces the first in the map.
                items.put(slot, guiItem);
                if (animation != null) {
                    startSheduler(guiItem);
                }
                // Rewrites every slot in the map after each entry; the end state is the same as
                // placing each item once.
                for (int s : items.keySet()) {
                    try {
                        GuiItem item = items.get(s);
                        inventory.setItem(s, item.getItemStack());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                // A bad entry is printed and skipped, so the rest of the menu still loads.
                ex.printStackTrace();
            }
        }
    }

    void startSheduler(final GuiItem item) {
        // Starts after 40 ticks and repeats every AnimationTime ticks; loadGui's cancelTasks stops
        // it on reload.
        new BukkitRunnable() {
            @Override
            public void run() {
                // Restarting the iterator once it is exhausted loops the frames: with frames A and
                // B the lore shows A, B, A, B.
                if (!item.iterator.hasNext()) {
                    item.iterator = item.animation.iterator();
                }
                // The meta is read from the current stack, so only the lore changes and the
                // display name GuiListener compares against stays the same.
                ItemMeta meta = item.getItemStack().getItemMeta();
                ArrayList<String> nlore = new ArrayList<String>();

                List<String> lore = item.iterator.next();
                int online = 0;
                // Only servers already present in Main.online add to the total: with lobby=5 and
                // no hub entry, servers [lobby, hub] give 5, and "%so% online" becomes "5 online".
                for (String s : item.servers) {
                    BungeeChannel.getOnline(s);
                    if (!Main.online.containsKey(s)) {
                        continue;
                    }
                    online += Main.online.get(s);
                }
                for (Object l : lore) {
                    String line = ((String) l).replace("%so%", online + "");
                    nlore.add(line);
                }
                meta.setLore(nlore);
                item.item.setItemMeta(meta);

                // Glow is applied again after the meta is replaced, and the returned stack becomes
                // the item.
                if (item.isGlow()) {
                    item.item = glow.get(item.item);
                }

                inventory.setItem(item.getSlot(), item.getItemStack());
            }
        }.runTaskTimer(Main.main, 40, Main.main.getConfig().getInt("AnimationTime"));
    }

    FileConfiguration config;

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public GuiItem getItem(int slot) {
        return items.get(slot);
    }

    public void open(Player player) {
        player.openInventory(inventory);
    }

    public boolean hasPermission(Player player) {
        // With no permission key, every player may open the menu.
        if (permission != null) {
            if (!player.hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }
}
