package ua.alrilin.items;

import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

public final class ItemManager {
    FileConfiguration config;

    public Map<Integer, Item> items;

    public ItemManager() {
    	load();
    }

    public void load() {
    	return;
    }

    public Item getItem(ItemStack item) {
        for (int i : this.items.keySet()) {
            Item _item = this.items.get(i);
            if (_item.getItemStack().equals(item)) return _item;
        }

        return null;
    }
}
