/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.utils;

import io.github.thebusybiscuit.slimefun4.libraries.dough.items.CustomItemStack;

import me.mrCookieSlime.CSCoreLibPlugin.general.Inventory.ChestMenu.MenuClickHandler;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public final class ChestMenuUtils {
    private static final MenuClickHandler EMPTY_CLICK_HANDLER = (p, slot, item, action) -> false;

    private ChestMenuUtils() {
    }

    /** Cancels the click, so the item stays in its slot. */
    public static MenuClickHandler getEmptyClickHandler() {
        return EMPTY_CLICK_HANDLER;
    }

    public static ItemStack getBackground() {
        return new CustomItemStack(Material.GRAY_STAINED_GLASS_PANE, " ");
    }

    public static ItemStack getInputSlotTexture() {
        return new CustomItemStack(Material.CYAN_STAINED_GLASS_PANE, " ");
    }

    public static ItemStack getOutputSlotTexture() {
        return new CustomItemStack(Material.ORANGE_STAINED_GLASS_PANE, " ");
    }
}
