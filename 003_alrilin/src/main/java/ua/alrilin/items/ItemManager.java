/*
 * Loads the item definitions under the config's Items section into a map keyed by zero-based
 * inventory slot, and finds the definition whose stack equals a given stack.
 */
package ua.alrilin.items;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

import ua.alrilin.Main;

public final class ItemManager {
    FileConfiguration config;

    public Map<Integer, Item> items;

    public ItemManager() {
    	load();
    }

    public void load() {
    	config = Main.main.getConfig();
    	items = new HashMap<Integer, Item>();
    	if (config.getConfigurationSection("Items") == null) return;
    	for (String name : config.getConfigurationSection("Items").getKeys(false)) {
    		String path = "Items." + name + ".";
    		// Config slots count from 1, so slot 1 becomes key 0; if two entries share a slot,
    		// only the later one stays in the map.
    		int slot = config.getInt(path + "slot") - 1;
    		items.put(slot, new Item(name, config.getString(path + "id"), slot, config.getString(path + "name"),
    				config.getStringList(path + "lore"), config.getString(path + "command"), config.getInt(path + "amount", 1),
    				config.getBoolean(path + "drop"), config.getBoolean(path + "move"), config.getString(path + "permission"),
    				config.getInt(path + "cooldown")));
    	}
    }

    public Item getItem(ItemStack item) {
        for (int i : this.items.keySet()) {
            Item _item = this.items.get(i);
            // This is a linear scan using full ItemStack equality, so amount, name and lore must
            // all match; it returns null when nothing matches.
            if (_item.getItemStack().equals(item)) return _item;
        }

        return null;
    }
}
