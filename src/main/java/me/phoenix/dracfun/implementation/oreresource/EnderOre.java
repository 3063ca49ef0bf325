/*
 * A Slimefun GEO resource that only the GEO miner yields and that cannot be placed as a block. Its
 * supply is random in the End and zero everywhere else, bounded by the min-ores and max-ores
 * settings. Bonus-ores is reported as the maximum deviation. The settings are attached before the
 * item registers itself, and each method reads their current values on every call.
 */
package me.phoenix.dracfun.implementation.oreresource;

import io.github.thebusybiscuit.slimefun4.api.geo.GEOResource;
import io.github.thebusybiscuit.slimefun4.api.items.ItemGroup;
import io.github.thebusybiscuit.slimefun4.api.items.ItemSetting;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;
import io.github.thebusybiscuit.slimefun4.api.items.settings.IntRangeSetting;
import io.github.thebusybiscuit.slimefun4.api.recipes.RecipeType;
import io.github.thebusybiscuit.slimefun4.implementation.items.blocks.UnplaceableBlock;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.inventory.ItemStack;

public class EnderOre extends UnplaceableBlock implements GEOResource {
    private final ItemStack item;
    private final NamespacedKey key;

    public int amplifier;

    // set sane defaults here

    private final ItemSetting<Integer> minOres = new IntRangeSetting(this, "min-ores", 1, 8, 64);
    /**
     * As with min-ores, the arguments are the lowest allowed value, the default and the highest
     * allowed value, here 1 to 64 with default 12.
     */
    private final ItemSetting<Integer> maxOres = new IntRangeSetting(this, "max-ores", 1, 12, 64);
    private final ItemSetting<Integer> bonusOres = new IntRangeSetting(this, "bonus-ores", 1, 12, 64);

    /**
     * The settings are added before register() so they belong to the item when it registers. The
     * recipe is nine empty slots because the item comes from the GEO miner, not from crafting.
     */
    public EnderOre(ItemGroup itemGroup, SlimefunItemStack item, NamespacedKey key, int amplifier) {
        super(itemGroup, item, RecipeType.GEO_MINER, new ItemStack[9]);
        this.item = item;
        this.key = key;
        this.amplifier = amplifier;
        addItemSetting(minOres);
        addItemSetting(maxOres);
        addItemSetting(bonusOres);
        register();
    }

    @Override
    public @Nonnull String getName() {
        // The resource name is the display name stored in the item's meta.
        return item.getItemMeta().getDisplayName();
    }

    @ParametersAreNonnullByDefault
    @Override
    public int getDefaultSupply(World.Environment environment, Biome biome) {
        // Only the End has a supply. nextInt excludes its upper bound, so the defaults 8 and 12
        // give 8 to 11 per chunk; a max-ores at or below min-ores gives min-ores.
        if (environment == World.Environment.THE_END) {
            return ThreadLocalRandom.current().nextInt(minOres.getValue(), Math.max(minOres.getValue() + 1, maxOres.getValue()));
        } else {
            return 0;
        }
    }

    @Override
    public int getMaxDeviation() {
        // Returned as the maximum deviation, so bonus-ores bounds the extra amount a chunk may get
        // above the default supply.
        return this.bonusOres.getValue();
    }

    @Override
    public @Nonnull NamespacedKey getKey() {
        return key;
    }

    @Override
    public @Nonnull ItemStack getItem() {
        // The stored item is cloned, so callers cannot change it.
        return item.clone();
    }

    @Override
    public boolean isObtainableFromGEOMiner() {
        return true;
    }
}
