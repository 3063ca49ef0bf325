/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api.items;

import io.github.thebusybiscuit.slimefun4.api.SlimefunAddon;
import io.github.thebusybiscuit.slimefun4.api.recipes.RecipeType;
import io.github.thebusybiscuit.slimefun4.implementation.Slimefun;
import io.github.thebusybiscuit.slimefun4.libraries.dough.data.persistent.PersistentDataAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Registering an item files it under its id in the shared registry map and in its group, then
 * passes its recipe to the recipe type. Handlers are kept one per handler type, so a later handler
 * of the same type replaces the earlier one.
 */
public class SlimefunItem {
    private final ItemGroup itemGroup;
    private final SlimefunItemStack item;
    private final RecipeType recipeType;
    private final ItemStack[] recipe;
    private final Map<Class<? extends ItemHandler>, ItemHandler> handlers = new HashMap<>();
    private final List<ItemSetting<?>> settings = new ArrayList<>();

    public SlimefunItem(ItemGroup itemGroup, SlimefunItemStack item, RecipeType recipeType, ItemStack[] recipe) {
        this.itemGroup = itemGroup;
        this.item = item;
        this.recipeType = recipeType;
        this.recipe = recipe;
    }

    public static SlimefunItem getById(String id) {
        return Slimefun.getRegistry().getSlimefunItemIds().get(id);
    }

    public static SlimefunItem getByItem(ItemStack item) {
        ItemMeta meta = item == null ? null : item.getItemMeta();
        return meta == null ? null : getById(PersistentDataAPI.getString(meta, Slimefun.getItemDataService().getKey(), ""));
    }

    public String getId() {
        return item.getItemId();
    }

    public ItemStack getItem() {
        return item;
    }

    public String getItemName() {
        return item.getItemMeta().getDisplayName();
    }

    public ItemGroup getItemGroup() {
        return itemGroup;
    }

    public RecipeType getRecipeType() {
        return recipeType;
    }

    public ItemStack[] getRecipe() {
        return recipe;
    }

    public List<ItemSetting<?>> getItemSettings() {
        return settings;
    }

    public void addItemSetting(ItemSetting<?>... settings) {
        this.settings.addAll(List.of(settings));
    }

    public void addItemHandler(ItemHandler... handlers) {
        for (ItemHandler handler : handlers) {
            this.handlers.put(handler.getIdentifier(), handler);
        }
    }

    public void preRegister() {
    }

    /** Runs preRegister, enters the item under its id and in its group, and hands the recipe on. */
    public void register(SlimefunAddon addon) {
        preRegister();
        Slimefun.getRegistry().getSlimefunItemIds().put(getId(), this);
        itemGroup.register(addon);
        itemGroup.add(this);
        recipeType.register(recipe, item);
    }

    /** Fires this item's handler of the given type, as the server does on the matching event. */
    public <T extends ItemHandler> boolean callItemHandler(Class<T> type, Consumer<T> callable) {
        ItemHandler handler = handlers.get(type);
        if (handler == null) return false;
        callable.accept(type.cast(handler));
        return true;
    }
}
