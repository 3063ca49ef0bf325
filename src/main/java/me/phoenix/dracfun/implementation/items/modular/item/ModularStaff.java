/*
 * Gives the modular staff two uses: extra hit damage from its damage modules, and right-click
 * block breaking that can widen to an area. Both handlers check that the item is a validated
 * staff. Each spends one charge only when its module effect actually applies.
 */
package me.phoenix.dracfun.implementation.items.modular.item;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;
import io.github.thebusybiscuit.slimefun4.core.handlers.ItemUseHandler;
import io.github.thebusybiscuit.slimefun4.core.handlers.WeaponUseHandler;

import java.util.Optional;

import javax.annotation.Nonnull;

import me.phoenix.dracfun.implementation.DracFunItems;
import me.phoenix.dracfun.implementation.items.modular.api.GearType;
import me.phoenix.dracfun.implementation.items.modular.api.ModularItem;
import me.phoenix.dracfun.implementation.items.modular.api.Modules;
import me.phoenix.dracfun.implementation.items.modular.utils.GearUtils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ModularStaff extends ModularItem {

    private final SlimefunItemStack item;
    private final int tier;

    public ModularStaff(SlimefunItemStack item, ItemStack[] recipe, int tier) {
        super(item, recipe, tier, GearType.STAFF);
        this.item = item;
        this.tier = tier;
        addItemHandler(getAttackHandler(), getBlockBreakHandler());
    }

    @Nonnull
    public WeaponUseHandler getAttackHandler() {
        return (e, p, tool) -> {
            // Only living targets get the bonus.
            if (!(e.getEntity() instanceof LivingEntity)) return;
            SlimefunItem sfItem = SlimefunItem.getByItem(tool);
            if (!(sfItem instanceof ModularStaff modularStaff)) return;
            if (!GearUtils.validateItem(modularStaff, tool, p)) return;
            String modules = Modules.getSameModules(Modules.DAMAGE.getKey(), tool.getItemMeta());
            // Flat bonus from the values 2, 4, 8 and 16, chosen by the damage modules. 0 means
            // none apply, so the hit stays unchanged and no charge is used.
            int damage = Modules.getIntModifier(2, 4, 8, 16, modules);
            if(damage == 0) return;
            // For example, a base hit of 9 with a bonus of 4 becomes 13.
            e.setDamage(e.getDamage() + damage);
            modularStaff.removeCharge(tool, 1);
        };
    }

    @Nonnull
    public ItemUseHandler getBlockBreakHandler() {
        return e -> {
            // Cancelling stops the normal right-click action.
            e.cancel();
            Optional<Block> optional = e.getClickedBlock();
            if(optional.isEmpty()) return;
            Player p = e.getPlayer();
            Block b = optional.get();
            if(!ModularTool.isValidBlock(p, b)) return;
            ItemStack tool = e.getItem();
            SlimefunItem sfItem = SlimefunItem.getByItem(tool);
            if (!(sfItem instanceof ModularStaff modularStaff)) return;
            if (!GearUtils.validateItem(modularStaff, tool, p)) return;
            // The clicked block drops as if mined with a plain netherite pickaxe rather than the
            // staff, and this break costs no charge.
            b.breakNaturally(new ItemStack(Material.NETHERITE_PICKAXE));
            if (!p.isSneaking()) return;
            int tier = Modules.getHighestTier(Modules.AOE.getKey(), tool.getItemMeta());
            if (tier == -1) return;
            // Radius is tier + 1. The area breaking is handed to ModularTool.breakBlocks with the
            // staff as the tool.
            ModularTool.breakBlocks(b, p, tool, tier + 1);
            modularStaff.removeCharge(tool, 1);
        };
    }

    @Override
    public void preRegister() {
        super.preRegister();
        double modifier = getModifierByTier(tier);
        // For example, a modifier of 2 gives 1 and 18.
        DracFunItems.addToolAttributes(item, 0.5 * modifier, 9 * modifier);
    }
}
