package me.phoenix.dracfun.implementation.items.modular.api;

import org.bukkit.inventory.ItemStack;

/**
 * An item that holds charge, as the energy infuser fills it and the gear spends it.
 */
public interface ChargedItem {

    int getCapacity(ItemStack item);

    int getCharge(ItemStack item);

    void addCharge(ItemStack item, int charge);

    void removeCharge(ItemStack item, int charge);

}
