/*
 * Turns a stack of an older DracFun item into the current version of that item when a player
 * clicks the green pane in slot 13. The preset draws the layout once, and newInstance binds the
 * pane on each placed block to update. update reads slot 10 and resolves an item id. For a known
 * id, replace clears slot 10 and puts a fresh stack in slot 16. Cargo gets no slots in either
 * direction, so items enter and leave only by hand.
 */
package me.phoenix.dracfun.implementation.items.electric.machines;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;
import io.github.thebusybiscuit.slimefun4.api.recipes.RecipeType;
import io.github.thebusybiscuit.slimefun4.implementation.Slimefun;
import io.github.thebusybiscuit.slimefun4.libraries.dough.data.persistent.PersistentDataAPI;
import io.github.thebusybiscuit.slimefun4.libraries.dough.items.CustomItemStack;
import io.github.thebusybiscuit.slimefun4.libraries.dough.protection.Interaction;
import io.github.thebusybiscuit.slimefun4.utils.ChestMenuUtils;

import javax.annotation.Nonnull;

import me.mrCookieSlime.Slimefun.api.inventory.BlockMenu;
import me.mrCookieSlime.Slimefun.api.inventory.BlockMenuPreset;
import me.mrCookieSlime.Slimefun.api.inventory.DirtyChestMenu;
import me.mrCookieSlime.Slimefun.api.item_transport.ItemTransportFlow;
import me.phoenix.dracfun.implementation.DracFunItems;
import me.phoenix.dracfun.implementation.setup.DracFunItemGroup;
import me.phoenix.dracfun.utils.Theme;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ItemConverter extends SlimefunItem {

    public static final SlimefunItemStack DRACFUN_ITEM_CONVERTER = Theme.themedSlimefunItemStack(
            "DRACFUN_ITEM_CONVERTER",
            Material.LODESTONE,
            Theme.MACHINE,
            "Item Converter",
            "Update your old DracFun Items!",
            "Make sure to enter plain item ONLY!");

    public ItemConverter(ItemStack[] recipe) {
        super(DracFunItemGroup.DRACFUN_MATERIAL, DRACFUN_ITEM_CONVERTER, RecipeType.MAGIC_WORKBENCH, recipe);

        new BlockMenuPreset(this.getId(), Theme.MACHINE.apply(getItemName())) {
            @Override
            public void init() {
                ItemConverter.this.setup(this);
            }

            @Override
            public void newInstance(@Nonnull BlockMenu menu, @Nonnull Block b) {
                // This per-block handler replaces the preset's empty handler on slot 13; returning
                // false keeps the pane in place while still running update.
                menu.addMenuClickHandler(13, (p, slot, item, action) -> {
                    ItemConverter.this.update(menu);
                    return false;
                });
            }

            @Override
            public boolean canOpen(@Nonnull Block b, @Nonnull Player p) {
                return p.hasPermission("slimefun.inventory.bypass") || Slimefun.getProtectionManager().hasPermission(p, b.getLocation(), Interaction.INTERACT_BLOCK);
            }

            @Override
            public int[] getSlotsAccessedByItemTransport(ItemTransportFlow itemTransportFlow) {
                return new int[0];
            }

            @Override
            public int[] getSlotsAccessedByItemTransport(DirtyChestMenu menu, ItemTransportFlow flow, ItemStack item) {
                return new int[0];
            }
        };
    }

    /**
     * Slot 10 is framed with the input texture and slot 16 with the output texture; the pane at 13
     * gets an empty click handler here, which newInstance swaps for the update call.
     */
    public void setup(BlockMenuPreset preset) {
        preset.drawBackground(new int[]{3, 4, 5, 12, 14, 21, 22, 23});
        preset.drawBackground(ChestMenuUtils.getInputSlotTexture(), new int[]{0, 1, 2, 9, 11, 18, 19, 20});
        preset.drawBackground(ChestMenuUtils.getOutputSlotTexture(), new int[]{6, 7, 8, 15, 17, 24, 25, 26});
        preset.addItem(13, new CustomItemStack(Material.GREEN_STAINED_GLASS_PANE, "Click to update your old DracFun Items!", Theme.WARNING.apply("Make sure to enter plain item ONLY!"), Theme.WARNING.apply("Remove all the enchant and stuff before updating!")), ChestMenuUtils.getEmptyClickHandler());
    }

    /**
     * Nothing happens unless slot 16 is empty and slot 10 holds an item, because replace clears
     * slot 10 before pushing the result and the result needs room in slot 16.
     */
    public void update(BlockMenu menu) {
        if (menu.getItemInSlot(16) != null) return;
        ItemStack itemStack = menu.getItemInSlot(10);
        if (itemStack == null) return;
        // A registered Slimefun item supplies its id directly. Any other item has its id read from
        // persistent data under Slimefun's item-data key, defaulting to an empty string, which
        // ends the update.
        SlimefunItem item = SlimefunItem.getByItem(itemStack);
        String id;
        if (item != null) {
            id = item.getId();
        } else {
            id = PersistentDataAPI.getString(itemStack.getItemMeta(), Slimefun.getItemDataService().getKey(), "");
        }
        if (id.equals("")) return;
        int amount = itemStack.getAmount();
        // Each listed id maps to the current stack of the same item, except that the three
        // chestplate ids map to the full armor items. Ids not listed leave slot 10 unchanged.
        // Example: 3 DRACFUN_WYVERN_AXE in slot 10 become 3 of the current DRACFUN_WYVERN_AXE in
        // slot 16.
        switch (id) {
            case "DRACFUN_AWAKENED_DRACONIUM_BLOCK" ->
                    replace(menu, DracFunItems.DRACFUN_AWAKENED_DRACONIUM_BLOCK, amount);

            case "DRACFUN_WYVERN_FLUX_CAPACITOR" ->
                    replace(menu, DracFunItems.DRACFUN_WYVERN_FLUX_CAPACITOR, amount);

            case "DRACFUN_DRACONIC_FLUX_CAPACITOR" ->
                    replace(menu, DracFunItems.DRACFUN_DRACONIC_FLUX_CAPACITOR, amount);

            case "DRACFUN_WYVERN_CHESTPLATE" ->
                    replace(menu, DracFunItems.DRACFUN_WYVERN_ARMOR, amount);

            case "DRACFUN_DRACONIC_CHESTPLATE" ->
                    replace(menu, DracFunItems.DRACFUN_DRACONIC_ARMOR, amount);

            case "DRACFUN_CHAOTIC_CHESTPLATE" ->
                    replace(menu, DracFunItems.DRACFUN_CHAOTIC_ARMOR, amount);

            case "DRACFUN_WYVERN_AXE" ->
                    replace(menu, DracFunItems.DRACFUN_WYVERN_AXE, amount);

            case "DRACFUN_DRACONIC_AXE" ->
                    replace(menu, DracFunItems.DRACFUN_DRACONIC_AXE, amount);

            case "DRACFUN_WYVERN_BOW" ->
                    replace(menu, DracFunItems.DRACFUN_WYVERN_BOW, amount);

            case "DRACFUN_DRACONIC_BOW" ->
                    replace(menu, DracFunItems.DRACFUN_DRACONIC_BOW, amount);

            case "DRACFUN_WYVERN_SWORD" ->
                    replace(menu, DracFunItems.DRACFUN_WYVERN_SWORD, amount);

            case "DRACFUN_DRACONIC_SWORD" ->
                    replace(menu, DracFunItems.DRACFUN_DRACONIC_SWORD, amount);

            case "DRACFUN_WYVERN_PICKAXE" ->
                    replace(menu, DracFunItems.DRACFUN_WYVERN_PICKAXE, amount);

            case "DRACFUN_DRACONIC_PICKAXE" ->
                    replace(menu, DracFunItems.DRACFUN_DRACONIC_PICKAXE, amount);

            case "DRACFUN_WYVERN_SHOVEL" ->
                    replace(menu, DracFunItems.DRACFUN_WYVERN_SHOVEL, amount);

            case "DRACFUN_DRACONIC_SHOVEL" ->
                    replace(menu, DracFunItems.DRACFUN_DRACONIC_SHOVEL, amount);

            case "DRACFUN_WYVERN_HOE" ->
                    replace(menu, DracFunItems.DRACFUN_WYVERN_HOE, amount);

            case "DRACFUN_DRACONIC_HOE" ->
                    replace(menu, DracFunItems.DRACFUN_DRACONIC_HOE, amount);
        }
    }

    /**
     * The result is built from the current template and keeps only the old amount, so
     * enchantments, names or other meta on the old stack are not carried over.
     */
    public void replace(BlockMenu menu, ItemStack item, int amount) {
        menu.replaceExistingItem(10, null);
        menu.pushItem(new CustomItemStack(item, amount), new int[]{16});
    }
}
