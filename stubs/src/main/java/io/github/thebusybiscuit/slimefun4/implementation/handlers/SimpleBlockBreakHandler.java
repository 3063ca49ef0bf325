/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.implementation.handlers;

import io.github.thebusybiscuit.slimefun4.core.handlers.BlockBreakHandler;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public abstract class SimpleBlockBreakHandler extends BlockBreakHandler {
    protected SimpleBlockBreakHandler() {
        super(true, true);
    }

    public abstract void onBlockBreak(Block b);

    @Override
    public void onPlayerBreak(BlockBreakEvent e, ItemStack item, List<ItemStack> drops) {
        onBlockBreak(e.getBlock());
    }
}
