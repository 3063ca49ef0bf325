/*
 * Adds tree felling to the modular axe: when a sneaking player breaks a log with a validated axe,
 * connected logs are found and broken too. The harvest modules on the tool set how far the search
 * reaches. Each extra log must pass custom-block and protection checks, and one charge is spent
 * per felling.
 */
package me.phoenix.dracfun.implementation.items.modular.item;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;
import io.github.thebusybiscuit.slimefun4.core.handlers.ToolUseHandler;
import io.github.thebusybiscuit.slimefun4.implementation.Slimefun;
import io.github.thebusybiscuit.slimefun4.libraries.dough.blocks.Vein;
import io.github.thebusybiscuit.slimefun4.libraries.dough.protection.Interaction;

import java.util.List;

import javax.annotation.Nonnull;

import me.phoenix.dracfun.implementation.DracFunItems;
import me.phoenix.dracfun.implementation.items.modular.api.GearType;
import me.phoenix.dracfun.implementation.items.modular.api.ModularItem;
import me.phoenix.dracfun.implementation.items.modular.api.Modules;
import me.phoenix.dracfun.implementation.items.modular.utils.GearUtils;

import org.bukkit.Tag;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ModularAxe extends ModularItem {

    private final SlimefunItemStack item;
    private final int tier;

    public ModularAxe(SlimefunItemStack item, ItemStack[] recipe, int tier) {
        super(item, recipe, tier, GearType.AXE);
        this.item = item;
        this.tier = tier;
        addItemHandler(getItemHandler());
    }

    @Override
    public void preRegister() {
        // The tool attributes are added after the parent registration; for example, a modifier of
        // 2 gives 2 and 18.
        super.preRegister();
        double modifier = getModifierByTier(tier);
        DracFunItems.addToolAttributes(item, 1 * modifier, 9 * modifier);
    }

    @Nonnull
    public ToolUseHandler getItemHandler() {
        return (e, tool, fortune, drops) -> {
            Block b = e.getBlock();
            // Check if the block is a log
            if (!Tag.LOGS.isTagged(b.getType())) return;
            // Get tool as a modular axe
            SlimefunItem sfItem = SlimefunItem.getByItem(tool);
            if (!(sfItem instanceof ModularAxe modularAxe)) return;
            Player p = e.getPlayer();
            if (!GearUtils.validateItem(modularAxe, tool, p)) return;
            // Whole trees are only felled while sneaking
            if (!p.isSneaking()) return;
            String modules = Modules.getSameModules(Modules.HARVEST.getKey(), tool.getItemMeta());
            // Range comes from the values 0, 16, 64 and 128, chosen by the harvest modules. 0
            // means none apply, so felling is skipped.
            int range = Modules.getIntModifier(0, 16, 64, 128, modules);
            if (range == 0) return;
            // Vein.find collects the logs linked to the broken one, limited by range.
            List<Block> logs = Vein.find(b, range, block -> Tag.LOGS.isTagged(block.getType()));
            // The broken block is left to the event itself, so it is not broken a second time
            // here.
            logs.remove(b);
            for (Block log : logs) {
                // Custom blocks from integrations and blocks the player may not break are skipped
                // one by one without stopping the loop.
                if (!Slimefun.getIntegrations().isCustomBlock(log) && Slimefun.getProtectionManager().hasPermission(p, log, Interaction.BREAK_BLOCK)) {
                    // The break is logged with the protection manager before it happens.
                    Slimefun.getProtectionManager().logAction(p, log, Interaction.BREAK_BLOCK);
                    // Each log drops as if mined with this tool, with break effects shown.
                    log.breakNaturally(tool, true);
                }
            }
            // One charge is spent per felled tree, however many logs came down.
            modularAxe.removeCharge(tool, 1);
        };
    }

}
