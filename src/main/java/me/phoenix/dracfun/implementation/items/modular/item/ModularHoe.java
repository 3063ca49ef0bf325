/*
 * Gives the modular hoe its right-click tilling: the clicked dirt block becomes farmland, and a
 * sneaking player with a valid hoe and an area module tills a cube around it. isValidFarmland is
 * the shared check for the clicked block and for each block in the cube. tillBlocks is static, so
 * it needs only a block, a player and a radius. A charge is spent only when the area tilling runs.
 */
package me.phoenix.dracfun.implementation.items.modular.item;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;
import io.github.thebusybiscuit.slimefun4.core.handlers.ItemUseHandler;
import io.github.thebusybiscuit.slimefun4.utils.tags.SlimefunTag;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import me.phoenix.dracfun.implementation.DracFunItems;
import me.phoenix.dracfun.implementation.items.modular.api.GearType;
import me.phoenix.dracfun.implementation.items.modular.api.ModularItem;
import me.phoenix.dracfun.implementation.items.modular.api.Modules;
import me.phoenix.dracfun.implementation.items.modular.utils.GearUtils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ModularHoe extends ModularItem {

    private final SlimefunItemStack item;
    private final int tier;

    public ModularHoe(SlimefunItemStack item, ItemStack[] recipe, int tier) {
        super(item, recipe, tier, GearType.HOE);
        this.item = item;
        this.tier = tier;
        addItemHandler(getItemHandler());
    }

    @Override
    public void preRegister() {
        super.preRegister();
        double modifier = getModifierByTier(tier);
        DracFunItems.addToolAttributes(item, 4 * modifier, 1 * modifier);
    }

    @Nonnull
    public ItemUseHandler getItemHandler() {
        return e -> {
            // The click's default action is cancelled before any check.
            e.cancel();
            Optional<Block> optional = e.getClickedBlock();
            if (optional.isEmpty()) return;
            Player p = e.getPlayer();
            Block b = optional.get();
            if (!isValidFarmland(p, b)) return;
            // The clicked block is tilled before the tool checks below, so this single block is
            // tilled even when validation fails, and no charge is spent.
            b.setType(Material.FARMLAND);
            ItemStack tool = e.getItem();
            SlimefunItem sfItem = SlimefunItem.getByItem(tool);
            if (!(sfItem instanceof ModularHoe modularHoe)) return;
            if (!GearUtils.validateItem(modularHoe, tool, p)) return;
            if (!p.isSneaking()) return;
            int tier = Modules.getHighestTier(Modules.AOE.getKey(), tool.getItemMeta());
            // -1 means no area module is installed.
            if (tier == -1) return;
            // Radius is tier + 1; for example, tier 0 gives radius 1, a 3 × 3 × 3 cube of 27
            // blocks around the clicked one.
            tillBlocks(b, p, tier + 1);
            modularHoe.removeCharge(tool, 1);
        };
    }

    @ParametersAreNonnullByDefault
    public static void tillBlocks(Block b, Player p, int maxGrid) {
        for (int x = -maxGrid; x <= maxGrid; ++x) {
            for (int y = -maxGrid; y <= maxGrid; ++y) {
                for (int z = -maxGrid; z <= maxGrid; ++z) {
                    Block relative = b.getRelative(x, y, z);
                    // Air is skipped before the fuller validity check runs.
                    if (relative.getType() == Material.AIR) continue;
                    if (!isValidFarmland(p, relative)) continue;
                    relative.setType(Material.FARMLAND);
                }
            }
        }
    }

    @ParametersAreNonnullByDefault
    public static boolean isValidFarmland(Player p, Block b) {
        // The same checks as for any block a tool breaks, on dirt variants only.
        return SlimefunTag.DIRT_VARIANTS.isTagged(b.getType()) && ModularTool.isValidBlock(p, b);
    }
}
