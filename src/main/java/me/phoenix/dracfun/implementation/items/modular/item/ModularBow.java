/*
 * Makes the modular bow's arrows deal extra damage on hit: the handler adds the arrow entity's own
 * damage value to the damage already in the event.
 */
package me.phoenix.dracfun.implementation.items.modular.item;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;
import io.github.thebusybiscuit.slimefun4.core.handlers.BowShootHandler;

import javax.annotation.Nonnull;

import me.phoenix.dracfun.implementation.items.modular.api.GearType;
import me.phoenix.dracfun.implementation.items.modular.api.ModularItem;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class ModularBow extends ModularItem {
    public ModularBow(SlimefunItemStack item, ItemStack[] recipe, int tier) {
        super(item, recipe, tier, GearType.BOW);
        addItemHandler(getItemHandler());
    }

    @Nonnull
    public BowShootHandler getItemHandler() {
        return (e, entity) -> {
            // Add the arrow's own damage to the hit
            Entity damager = e.getDamager();
            if (damager instanceof Arrow arrow) {
                // For example, event damage 6 and arrow damage 2 give a hit of 8. Damagers other
                // than arrows leave the damage unchanged.
                e.setDamage(e.getDamage() + arrow.getDamage());
            }
        };
    }
}
