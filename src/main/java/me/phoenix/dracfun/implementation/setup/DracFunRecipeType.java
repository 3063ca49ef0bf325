/*
 * Declares four recipe types, one per fusion crafter tier, and each one feeds its own map.
 * Slimefun calls a type's callback with the recipe and output of each item registered under it, so
 * the maps fill up as items register.
 */
package me.phoenix.dracfun.implementation.setup;

import io.github.thebusybiscuit.slimefun4.api.recipes.RecipeType;

import java.util.HashMap;
import java.util.Map;

import me.phoenix.dracfun.implementation.DracFunItems;
import me.phoenix.dracfun.utils.Utils;

import org.bukkit.inventory.ItemStack;

public class DracFunRecipeType {

    /**
     * The keys are arrays, which hash and compare by identity. A lookup only finds a recipe when
     * it is given the same array instance.
     */
    public static final Map<ItemStack[], ItemStack> BASIC_RECIPES = new HashMap<>();
    public static final Map<ItemStack[], ItemStack> WYVERN_RECIPES = new HashMap<>();
    public static final Map<ItemStack[], ItemStack> DRACONIC_RECIPES = new HashMap<>();
    public static final Map<ItemStack[], ItemStack> CHAOTIC_RECIPES = new HashMap<>();


    /**
     * This is declared after the maps because BASIC_RECIPES::put binds its receiver at this point,
     * and a map that was still null would throw here.
     */
    public static final RecipeType DRACFUN_BASIC_FUSION_CRAFTER = new RecipeType(
            Utils.createKey("DRACFUN_BASIC_FUSION_CRAFTER"),
            DracFunItems.DRACFUN_BASIC_FUSION_CRAFTER,
            BASIC_RECIPES::put
    );
    public static final RecipeType DRACFUN_WYVERN_FUSION_CRAFTER = new RecipeType(
            Utils.createKey("DRACFUN_WYVERN_FUSION_CRAFTER"),
            DracFunItems.DRACFUN_WYVERN_FUSION_CRAFTER,
            WYVERN_RECIPES::put
    );
    public static final RecipeType DRACFUN_DRACONIC_FUSION_CRAFTER = new RecipeType(
            Utils.createKey("DRACFUN_DRACONIC_FUSION_CRAFTER"),
            DracFunItems.DRACFUN_DRACONIC_FUSION_CRAFTER,
            DRACONIC_RECIPES::put
    );
    public static final RecipeType DRACFUN_CHAOTIC_FUSION_CRAFTER = new RecipeType(
            Utils.createKey("DRACFUN_CHAOTIC_FUSION_CRAFTER"),
            DracFunItems.DRACFUN_CHAOTIC_FUSION_CRAFTER,
            CHAOTIC_RECIPES::put
    );

}
