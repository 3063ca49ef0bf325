/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package me.mrCookieSlime.Slimefun.api.inventory;

import me.mrCookieSlime.CSCoreLibPlugin.general.Inventory.ChestMenu;

import org.bukkit.inventory.ItemStack;

public class DirtyChestMenu extends ChestMenu {
    public DirtyChestMenu(String title) {
        super(title);
    }

    public boolean hasViewer() {
        return !viewers.isEmpty();
    }

    /** True if one of the slots is empty, or holds the same item with room for the whole amount. */
    public boolean fits(ItemStack item, int... slots) {
        for (int slot : slots) {
            ItemStack in = getItemInSlot(slot);
            if (in == null || (in.isSimilar(item) && in.getAmount() + item.getAmount() <= in.getMaxStackSize())) return true;
        }
        return false;
    }

    /** Puts the item into the slots, filling stacks of the same item first; returns what is left, or null. */
    public ItemStack pushItem(ItemStack item, int... slots) {
        int left = item.getAmount();
        for (int slot : slots) {
            ItemStack in = getItemInSlot(slot);
            if (in != null && in.isSimilar(item)) {
                int added = Math.min(left, in.getMaxStackSize() - in.getAmount());
                in.setAmount(in.getAmount() + added);
                left -= added;
            }
        }
        for (int slot : slots) {
            if (left > 0 && getItemInSlot(slot) == null) {
                ItemStack copy = item.clone();
                copy.setAmount(left);
                replaceExistingItem(slot, copy);
                left = 0;
            }
        }
        if (left == 0) return null;
        ItemStack rest = item.clone();
        rest.setAmount(left);
        return rest;
    }
}
