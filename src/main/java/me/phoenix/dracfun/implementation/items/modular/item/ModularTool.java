/*
 * Pickaxe or shovel whose attack modifiers scale with tier and whose break handler can clear a
 * cube of blocks. On each break the handler checks, in order, that the tool is a ModularTool, that
 * it holds a charge, that the player sneaks and that an AoE module is installed. It then breaks
 * the surrounding cube and spends one charge, however many blocks fall.
 */
package me.phoenix.dracfun.implementation.items.modular.item;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;
import io.github.thebusybiscuit.slimefun4.core.handlers.ToolUseHandler;
import io.github.thebusybiscuit.slimefun4.implementation.Slimefun;
import io.github.thebusybiscuit.slimefun4.libraries.dough.protection.Interaction;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import me.mrCookieSlime.Slimefun.api.BlockStorage;
import me.phoenix.dracfun.implementation.DracFunItems;
import me.phoenix.dracfun.implementation.items.modular.api.GearType;
import me.phoenix.dracfun.implementation.items.modular.api.ModularItem;
import me.phoenix.dracfun.implementation.items.modular.api.Modules;
import me.phoenix.dracfun.implementation.items.modular.utils.GearUtils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Pickaxe or shovel that breaks a whole cube of blocks when sneaking with an AoE module.
 */
public class ModularTool extends ModularItem {

    /**
     * Kept here because ModularItem holds its tier privately and preRegister needs both the stack
     * and the tier.
     */
    private final SlimefunItemStack item;
    private final int tier;

    public ModularTool(SlimefunItemStack item, ItemStack[] recipe, int tier) {
        super(item, recipe, tier, GearType.TOOL);
        this.item = item;
        this.tier = tier;
        // The handler is attached once per item when it is constructed, before registration.
        addItemHandler(getItemHandler());
    }

    @Override
    public void preRegister() {
        super.preRegister();
        double modifier = getModifierByTier(tier);
        // Changes the registered stack itself, so every tool later crafted from it carries these
        // modifiers.
        DracFunItems.addToolAttributes(item, 1.2 * modifier, 6 * modifier);
    }

    @Nonnull
    public ToolUseHandler getItemHandler() {
        return (e, tool, fortune, drops) -> {
            SlimefunItem sfItem = SlimefunItem.getByItem(tool);
            // The pattern match also provides a typed reference for the charge calls below.
            if (!(sfItem instanceof ModularTool modularTool)) return;
            Player p = e.getPlayer();
            // Runs before the sneak check, so an uncharged tool sends its no-charge message on
            // every break, sneaking or not.
            if (!GearUtils.validateItem(modularTool, tool, p)) return;
            if (!p.isSneaking()) return;
            // The highest installed AoE module tier (0 to 3), or -1 when none is installed.
            int tier = Modules.getHighestTier(Modules.AOE.getKey(), tool.getItemMeta());
            if (tier == -1) return;
            // Radius tier + 1, for one charge.
            breakBlocks(e.getBlock(), p, tool, tier + 1);
            // Exactly one charge is spent per break regardless of how many neighbours were broken.
            modularTool.removeCharge(tool, 1);
        };
    }

    /**
     * Breaks the cube around b; b itself is left to the normal break.
     */
    @ParametersAreNonnullByDefault
    public static void breakBlocks(Block b, Player p, ItemStack tool, int radius) {
        // Radius r visits (2r + 1)^3 positions: an AoE0 module gives radius 1, a 3x3x3 cube of 26
        // neighbours.
        for (int x = -radius; x <= radius; ++x) {
            for (int y = -radius; y <= radius; ++y) {
                for (int z = -radius; z <= radius; ++z) {
                    // The centre block is left to the break event that triggered the handler.
                    if (x == 0 && y == 0 && z == 0) continue;
                    Block relative = b.getRelative(x, y, z);
                    if (relative.getType() == Material.AIR) continue;
                    if (!isValidBlock(p, relative)) continue;
                    // breakNaturally with the tool drops what that tool would drop for the block.
                    relative.breakNaturally(tool);
                }
            }
        }
    }

    @ParametersAreNonnullByDefault
    public static boolean isValidBlock(Player p, Block b) {
        // Empty and liquid blocks are never broken.
        if (b.isEmpty() || b.isLiquid()) return false;
        if (!b.getWorld().getWorldBorder().isInside(b.getLocation())) return false;
        // Blocks owned by integrated plugins and Slimefun blocks with stored data are skipped, so
        // machines are not broken by the area effect.
        if (Slimefun.getIntegrations().isCustomBlock(b)) return false;
        if (BlockStorage.check(b) != null) return false;
        else return Slimefun.getProtectionManager().hasPermission(p, b.getLocation(), Interaction.BREAK_BLOCK);
    }
}
