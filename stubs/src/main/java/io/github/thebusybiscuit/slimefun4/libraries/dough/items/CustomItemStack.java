/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.libraries.dough.items;

import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/** A copy of an item with a new name and lore, a dye colour or another amount. */
public class CustomItemStack extends ItemStack {
    public CustomItemStack(ItemStack item, int amount) {
        super(item.getType(), amount);
        setItemMeta(item.getItemMeta());
    }

    public CustomItemStack(ItemStack item, String name, String... lore) {
        this(item, item.getAmount());
        ItemMeta meta = getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(List.of(lore));
        setItemMeta(meta);
    }

    public CustomItemStack(Material type, String name, String... lore) {
        this(new ItemStack(type), name, lore);
    }

    public CustomItemStack(ItemStack item, Color color, String name, String... lore) {
        this(item, name, lore);
        ItemMeta meta = getItemMeta();
        if (meta instanceof LeatherArmorMeta leather) leather.setColor(color);
        setItemMeta(meta);
    }
}
