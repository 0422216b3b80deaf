package ua.alrilin.glow;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GlowOld implements Glow {
    @Override
    public ItemStack get(ItemStack i) {
        ItemMeta meta = i.getItemMeta();
        meta.addEnchant(Enchantment.DURABILITY, 1, true);
        i.setItemMeta(meta);
        return i;
    }
}
