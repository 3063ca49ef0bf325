/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package me.mrCookieSlime.Slimefun.Objects.handlers;

import io.github.thebusybiscuit.slimefun4.api.items.ItemHandler;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;

import me.mrCookieSlime.CSCoreLibPlugin.Configuration.Config;

import org.bukkit.block.Block;

public abstract class BlockTicker implements ItemHandler {
    public abstract void tick(Block b, SlimefunItem item, Config data);

    public abstract boolean isSynchronized();

    @Override
    public Class<? extends ItemHandler> getIdentifier() {
        return BlockTicker.class;
    }
}
