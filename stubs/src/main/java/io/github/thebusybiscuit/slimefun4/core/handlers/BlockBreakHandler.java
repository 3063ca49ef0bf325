/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.core.handlers;

import io.github.thebusybiscuit.slimefun4.api.items.ItemHandler;

import java.util.List;

import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public abstract class BlockBreakHandler implements ItemHandler {
    protected BlockBreakHandler(boolean allowAndroids, boolean allowExplosions) {
    }

    public abstract void onPlayerBreak(BlockBreakEvent e, ItemStack item, List<ItemStack> drops);

    @Override
    public Class<? extends ItemHandler> getIdentifier() {
        return BlockBreakHandler.class;
    }
}
