/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package me.mrCookieSlime.Slimefun.api.inventory;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

import standin.StandInWorld;

/** The menu of one placed block: a copy of its preset's items and handlers, then the preset's newInstance. */
public class BlockMenu extends DirtyChestMenu {
    private final BlockMenuPreset preset;
    private final Location location;

    public BlockMenu(BlockMenuPreset preset, Location l) {
        super(preset.getTitle());
        this.preset = preset;
        this.location = l;
        for (int slot = 0; slot < 54; slot++) {
            ItemStack item = preset.getItemInSlot(slot);
            if (item != null) addItem(slot, item.clone());
            if (preset.getMenuClickHandler(slot) != null) addMenuClickHandler(slot, preset.getMenuClickHandler(slot));
        }
        preset.newInstance(this, l.getBlock());
    }

    public BlockMenuPreset getPreset() {
        return preset;
    }

    public Location getLocation() {
        return location;
    }

    /** Drops the items of the slots at the location and empties the slots. */
    public void dropItems(Location l, int... slots) {
        for (int slot : slots) {
            ItemStack item = getItemInSlot(slot);
            if (item != null) {
                ((StandInWorld) l.getWorld()).dropItem(l, item);
                replaceExistingItem(slot, null);
            }
        }
    }
}
