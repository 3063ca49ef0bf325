/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.core.handlers;

import io.github.thebusybiscuit.slimefun4.api.items.ItemHandler;

import org.bukkit.event.block.BlockPlaceEvent;

public abstract class BlockPlaceHandler implements ItemHandler {
    protected BlockPlaceHandler(boolean allowBlockPlacers) {
    }

    public abstract void onPlayerPlace(BlockPlaceEvent e);

    @Override
    public Class<? extends ItemHandler> getIdentifier() {
        return BlockPlaceHandler.class;
    }
}
