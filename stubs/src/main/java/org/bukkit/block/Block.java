/* Stand-in for the Bukkit API of the Paper server: only what DracFun calls. Not the real server. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public interface Block {
    Material getType();

    void setType(Material type);

    World getWorld();

    Location getLocation();

    int getX();

    int getY();

    int getZ();

    Block getRelative(int modX, int modY, int modZ);

    boolean isEmpty();

    boolean isLiquid();

    boolean breakNaturally(ItemStack tool);

    boolean breakNaturally(ItemStack tool, boolean triggerEffect);
}
