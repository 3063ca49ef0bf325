/* Stand-in for the Bukkit API of the Paper server: only what DracFun calls. Not the real server. */
package org.bukkit.inventory;

public interface PlayerInventory {
    ItemStack getItemInOffHand();

    void setItemInOffHand(ItemStack item);
}
