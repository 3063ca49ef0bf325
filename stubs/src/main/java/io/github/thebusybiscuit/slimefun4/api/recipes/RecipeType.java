/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api.recipes;

import java.util.function.BiConsumer;

import org.bukkit.Keyed;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

public class RecipeType implements Keyed {
    public static final RecipeType MAGIC_WORKBENCH = new RecipeType(new NamespacedKey("slimefun", "magic_workbench"), new ItemStack(Material.BOOKSHELF), null);
    public static final RecipeType GEO_MINER = new RecipeType(new NamespacedKey("slimefun", "geo_miner"), new ItemStack(Material.PLAYER_HEAD), null);

    private final NamespacedKey key;
    private final BiConsumer<ItemStack[], ItemStack> callback;

    public RecipeType(NamespacedKey key, ItemStack item, BiConsumer<ItemStack[], ItemStack> callback, String... lore) {
        this.key = key;
        this.callback = callback;
    }

    /** Hands an item's recipe and output to this type's callback, if it has one. */
    public void register(ItemStack[] recipe, ItemStack result) {
        if (callback != null) callback.accept(recipe, result);
    }

    @Override
    public NamespacedKey getKey() {
        return key;
    }
}
