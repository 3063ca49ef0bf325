/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.utils;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public final class SlimefunUtils {
    private SlimefunUtils() {
    }

    /** A player head; its texture is for the client's renderer, which is not played here. */
    public static ItemStack getCustomHead(String texture) {
        return new ItemStack(Material.PLAYER_HEAD);
    }

    /** Slimefun items match by id, others by type and name (and lore, if asked); the amount counts if asked. */
    public static boolean isItemSimilar(ItemStack item, ItemStack sfitem, boolean checkLore, boolean checkAmount, boolean checkDistinctiveItem) {
        if (item == null || sfitem == null || item.getType() != sfitem.getType()) return false;
        if (checkAmount && item.getAmount() < sfitem.getAmount()) return false;
        SlimefunItem a = SlimefunItem.getByItem(item);
        SlimefunItem b = SlimefunItem.getByItem(sfitem);
        if (a != null || b != null) return a == b;
        return Objects.equals(item.getItemMeta().getDisplayName(), sfitem.getItemMeta().getDisplayName())
                && (!checkLore || Objects.equals(item.getItemMeta().getLore(), sfitem.getItemMeta().getLore()));
    }
}
