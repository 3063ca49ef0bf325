/*
 * Declares the capacitor gear type by passing item, recipe and tier to the parent with
 * GearType.CAPACITOR, adding no handlers of its own.
 */
package me.phoenix.dracfun.implementation.items.modular.item;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;

import me.phoenix.dracfun.implementation.items.modular.api.GearType;
import me.phoenix.dracfun.implementation.items.modular.api.ModularItem;

import org.bukkit.inventory.ItemStack;

public class ModularCapacitor extends ModularItem {
    public ModularCapacitor(SlimefunItemStack item, ItemStack[] recipe, int tier) {
        super(item, recipe, tier, GearType.CAPACITOR);
    }
}
