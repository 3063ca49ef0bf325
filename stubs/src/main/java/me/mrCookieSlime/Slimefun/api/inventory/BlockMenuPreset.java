/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package me.mrCookieSlime.Slimefun.api.inventory;

import io.github.thebusybiscuit.slimefun4.implementation.Slimefun;
import io.github.thebusybiscuit.slimefun4.utils.ChestMenuUtils;

import me.mrCookieSlime.CSCoreLibPlugin.general.Inventory.ChestMenu;
import me.mrCookieSlime.Slimefun.api.item_transport.ItemTransportFlow;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** The layout of a block's menu, drawn once by init() and registered under the block's id (a later preset replaces it). */
public abstract class BlockMenuPreset extends ChestMenu {
    protected BlockMenuPreset(String id, String title) {
        super(title);
        init();
        Slimefun.getRegistry().getMenuPresets().put(id, this);
    }

    public abstract void init();

    /** Called for each placed block with its own menu. */
    public void newInstance(BlockMenu menu, Block b) {
    }

    public abstract boolean canOpen(Block b, Player p);

    public abstract int[] getSlotsAccessedByItemTransport(ItemTransportFlow flow);

    public int[] getSlotsAccessedByItemTransport(DirtyChestMenu menu, ItemTransportFlow flow, ItemStack item) {
        return getSlotsAccessedByItemTransport(flow);
    }

    public void drawBackground(ItemStack item, int[] slots) {
        for (int slot : slots) addItem(slot, item, ChestMenuUtils.getEmptyClickHandler());
    }

    public void drawBackground(int[] slots) {
        drawBackground(ChestMenuUtils.getBackground(), slots);
    }
}
