/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api.geo;

import io.github.thebusybiscuit.slimefun4.implementation.Slimefun;

import org.bukkit.Keyed;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.inventory.ItemStack;

public interface GEOResource extends Keyed {
    int getDefaultSupply(World.Environment environment, Biome biome);

    int getMaxDeviation();

    String getName();

    ItemStack getItem();

    boolean isObtainableFromGEOMiner();

    default void register() {
        Slimefun.getRegistry().getGEOResources().put(getKey(), this);
    }
}
