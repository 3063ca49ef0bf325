package me.phoenix.dracfun.implementation.items.modular.utils;

import javax.annotation.ParametersAreNonnullByDefault;

import me.phoenix.dracfun.implementation.items.modular.api.ModularItem;
import me.phoenix.dracfun.utils.Theme;
import me.phoenix.dracfun.utils.Utils;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GearUtils {

    /**
     * True when the item holds charge for one use; else the player is told so.
     */
    @ParametersAreNonnullByDefault
    public static boolean validateItem(ModularItem item, ItemStack stack, Player p) {
        if (item.getCharge(stack) >= 1) return true;
        Utils.send(p, Theme.ERROR.apply("This item has no charge left!"));
        return false;
    }

}
