package me.phoenix.dracfun.implementation.items.modular.api;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;
import io.github.thebusybiscuit.slimefun4.libraries.dough.data.persistent.PersistentDataAPI;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import me.phoenix.dracfun.implementation.setup.DracFunItemGroup;
import me.phoenix.dracfun.implementation.setup.DracFunRecipeType;
import me.phoenix.dracfun.utils.LoreUtils;
import me.phoenix.dracfun.utils.Utils;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Gear of tier 1 (wyvern), 2 (draconic) or 3 (chaotic). The tier picks the group, the fusion
 * crafter, the attribute multiplier and the capacity. The charge is kept in the item's data and
 * shown on lore line 0.
 */
public abstract class ModularItem extends SlimefunItem implements ChargedItem {

    private static final NamespacedKey CHARGE = Utils.createKey("DRACFUN_CHARGE");
    /**
     * Indexed by tier - 1, so both arrays accept tiers 1 to 3 only; any other tier throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final double[] MODIFIERS = {1, 1.5, 2};
    private static final int[] CAPACITIES = {1000, 4000, 16000};

    private final int tier;
    private final GearType type;

    @ParametersAreNonnullByDefault
    public ModularItem(SlimefunItemStack item, ItemStack[] recipe, int tier, GearType type) {
        // Any tier other than 1 or 2 selects the chaotic group and crafter.
        super(switch (tier) {
            case 1 -> DracFunItemGroup.DRACFUN_WYVERN_GEAR;
            case 2 -> DracFunItemGroup.DRACFUN_DRACONIC_GEAR;
            default -> DracFunItemGroup.DRACFUN_CHAOTIC_GEAR;
        }, item, switch (tier) {
            case 1 -> DracFunRecipeType.DRACFUN_WYVERN_FUSION_CRAFTER;
            case 2 -> DracFunRecipeType.DRACFUN_DRACONIC_FUSION_CRAFTER;
            default -> DracFunRecipeType.DRACFUN_CHAOTIC_FUSION_CRAFTER;
        }, recipe);
        this.tier = tier;
        this.type = type;
    }

    /**
     * Uses the argument, not the field: getModifierByTier(2) returns 1.5.
     */
    public double getModifierByTier(int tier) {
        return MODIFIERS[tier - 1];
    }

    /**
     * Line 0 shows the charge, the type's default lore follows.
     */
    @Override
    public void preRegister() {
        List<String> lore = new ArrayList<>();
        // A new item shows 0 of its tier's capacity, e.g. 0 of 4000 at tier 2.
        lore.add(LoreUtils.energy(0, CAPACITIES[tier - 1]));
        lore.addAll(type.getDefaultLore());
        ItemMeta meta = getItem().getItemMeta();
        meta.setLore(lore);
        getItem().setItemMeta(meta);
    }

    @Override
    public int getCapacity(ItemStack item) {
        return CAPACITIES[tier - 1];
    }

    @Override
    public int getCharge(ItemStack item) {
        // A stack with no stored value reads as 0, so a freshly crafted item counts as empty.
        return PersistentDataAPI.getInt(item.getItemMeta(), CHARGE, 0);
    }

    @Override
    public void addCharge(ItemStack item, int charge) {
        // Capped at capacity: a tier 1 item at 900 given 300 stores 1000.
        setCharge(item, Math.min(getCharge(item) + charge, getCapacity(item)));
    }

    @Override
    public void removeCharge(ItemStack item, int charge) {
        // Floored at 0, so removing more than is stored leaves 0 rather than a negative value.
        setCharge(item, Math.max(getCharge(item) - charge, 0));
    }

    private void setCharge(ItemStack item, int charge) {
        ItemMeta meta = item.getItemMeta();
        PersistentDataAPI.setInt(meta, CHARGE, charge);
        item.setItemMeta(LoreUtils.editLore(meta, LoreUtils.energy(charge, getCapacity(item)), 0));
    }

}
