/*
 * Makes hits with a validated modular sword against living entities deal a flat bonus from its
 * damage modules, spending one charge per boosted hit. preRegister adds tier-scaled tool
 * attributes after the parent registration.
 */
package me.phoenix.dracfun.implementation.items.modular.item;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;
import io.github.thebusybiscuit.slimefun4.core.handlers.WeaponUseHandler;

import javax.annotation.Nonnull;

import me.phoenix.dracfun.implementation.DracFunItems;
import me.phoenix.dracfun.implementation.items.modular.api.GearType;
import me.phoenix.dracfun.implementation.items.modular.api.ModularItem;
import me.phoenix.dracfun.implementation.items.modular.api.Modules;
import me.phoenix.dracfun.implementation.items.modular.utils.GearUtils;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class ModularSword extends ModularItem {

    private final SlimefunItemStack item;
    private final int tier;

    public ModularSword(SlimefunItemStack item, ItemStack[] recipe, int tier) {
        super(item, recipe, tier, GearType.SWORD);
        this.item = item;
        this.tier = tier;
        addItemHandler(getItemHandler());
    }

    @Override
    public void preRegister() {
        super.preRegister();
        double modifier = getModifierByTier(tier);
        // For example, a modifier of 2 gives 3.2 and 14.
        DracFunItems.addToolAttributes(item, 1.6 * modifier, 7 * modifier);
    }

    @Nonnull
    public WeaponUseHandler getItemHandler() {
        return (e, p, tool) -> {
            if (!(e.getEntity() instanceof LivingEntity)) return;
            SlimefunItem sfItem = SlimefunItem.getByItem(tool);
            if (!(sfItem instanceof ModularSword modularSword)) return;
            if (!GearUtils.validateItem(modularSword, tool, p)) return;
            String modules = Modules.getSameModules(Modules.DAMAGE.getKey(), tool.getItemMeta());
            // Bonus from the values 2, 4, 8 and 16, chosen by the installed damage modules. 0
            // means none apply, so the hit stays unchanged and no charge is used.
            int damage = Modules.getIntModifier(2, 4, 8, 16, modules);
            if(damage == 0) return;
            // For example, a base hit of 7 with a bonus of 8 becomes 15.
            e.setDamage(e.getDamage() + damage);
            modularSword.removeCharge(tool, 1);
        };
    }
}
