package me.phoenix.dracfun.implementation.items.modular.item;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;
import io.github.thebusybiscuit.slimefun4.core.attributes.ProtectionType;
import io.github.thebusybiscuit.slimefun4.core.attributes.ProtectiveArmor;
import io.github.thebusybiscuit.slimefun4.core.handlers.ItemUseHandler;
import io.github.thebusybiscuit.slimefun4.libraries.dough.data.persistent.PersistentDataAPI;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import me.phoenix.dracfun.implementation.DracFunItems;
import me.phoenix.dracfun.implementation.items.modular.api.GearType;
import me.phoenix.dracfun.implementation.items.modular.api.ModularItem;
import me.phoenix.dracfun.implementation.items.modular.api.Modules;
import me.phoenix.dracfun.utils.LoreUtils;
import me.phoenix.dracfun.utils.Utils;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ModularArmor extends ModularItem implements ProtectiveArmor {

    private final SlimefunItemStack item;
    private final int tier;
    /**
     * Points per food type, shared by every instance. Types not listed here cannot be loaded even
     * if edible. Each preRegister puts the same entries again, which only overwrites them.
     */
    static final Map<Material, Integer> FOOD = new HashMap<>();

    public ModularArmor(SlimefunItemStack item, ItemStack[] recipe, int tier) {
        super(item, recipe, tier, GearType.ARMOR);
        this.item = item;
        this.tier = tier;
        addItemHandler(getItemHandler());
    }

    @Override
    public void preRegister() {
        FOOD.put(Material.APPLE, 4);
        FOOD.put(Material.BAKED_POTATO, 5);
        FOOD.put(Material.BEETROOT, 1);
        FOOD.put(Material.BEETROOT_SOUP, 6);
        FOOD.put(Material.BREAD, 5);
        FOOD.put(Material.CAKE, 14);
        FOOD.put(Material.CARROT, 3);
        FOOD.put(Material.CHORUS_FRUIT, 4);
        FOOD.put(Material.COOKED_CHICKEN, 6);
        FOOD.put(Material.COOKED_COD, 5);
        FOOD.put(Material.COOKED_MUTTON, 6);
        FOOD.put(Material.COOKED_PORKCHOP, 8);
        FOOD.put(Material.COOKED_RABBIT, 5);
        FOOD.put(Material.COOKED_SALMON, 6);
        FOOD.put(Material.COOKIE, 2);
        FOOD.put(Material.DRIED_KELP, 1);
        FOOD.put(Material.GLOW_BERRIES, 2);
        FOOD.put(Material.GOLDEN_CARROT, 6);
        FOOD.put(Material.HONEY_BOTTLE, 6);
        FOOD.put(Material.MELON_SLICE, 2);
        FOOD.put(Material.MUSHROOM_STEW, 6);
        FOOD.put(Material.POTATO, 1);
        FOOD.put(Material.PUMPKIN_PIE, 8);
        FOOD.put(Material.RABBIT_STEW, 10);

        FOOD.put(Material.BEEF, 3);
        FOOD.put(Material.CHICKEN, 2);
        FOOD.put(Material.COD, 2);
        FOOD.put(Material.MUTTON, 2);
        FOOD.put(Material.PORKCHOP, 3);
        FOOD.put(Material.RABBIT, 3);
        FOOD.put(Material.SALMON, 2);
        FOOD.put(Material.COOKED_BEEF, 8);
        FOOD.put(Material.SWEET_BERRIES, 2);
        FOOD.put(Material.TROPICAL_FISH, 1);
        
        // Attributes scale linearly with the tier modifier; for example, a modifier of 2 gives 40
        // and 16.
        double modifier = getModifierByTier(tier);
        DracFunItems.addArmorAttributes(item, 20 * modifier, 8 * modifier);
        super.preRegister();
    }

    @Nonnull
    @Override
    public ProtectionType[] getProtectionTypes() {
        // Every protection type is returned, so the piece guards against all of them.
        return ProtectionType.values();
    }

    @Override
    public boolean isFullSetRequired() {
        // A single piece gives its protection without the rest of a set.
        return false;
    }

    @Override
    public NamespacedKey getArmorSetId() {
        // All armor pieces share this one set key.
        return Utils.createKey("DRACFUN_ARMOR");
    }

    @Nonnull
    public ItemUseHandler getItemHandler() {
        return e -> {
            // Cancelling first means the item's normal use is suppressed even when a later check
            // returns early.
            e.cancel();
            // Only works when clicking into the air
            if (e.getClickedBlock().isPresent()) return;
            ItemStack armor = e.getItem();
            SlimefunItem sfItem = SlimefunItem.getByItem(armor);
            // If the item is not a modular armor piece then return
            if (!(sfItem instanceof ModularArmor)) return;
            Player p = e.getPlayer();
            // Food is only loaded while sneaking
            if (!p.isSneaking()) return;
            // Check if item has auto feed
            int tier = Modules.getHighestTier(Modules.AUTO_FEED.getKey(), armor.getItemMeta());
            // -1 means no auto-feed module is installed.
            if (tier == -1) return;
            // Validate that the food is edible
            ItemStack food = p.getInventory().getItemInOffHand();
            // If the item in their off hand isn't food then return
            if (!food.getType().isEdible()) return;
            // If the item in their off hand is air then return
            if (!(food.getAmount() >= 1)) return;
            // If the food is not in the supported food list then return
            if (!FOOD.containsKey(food.getType())) return;
            // Adding the food to the gauge logic:
            ItemMeta meta = armor.getItemMeta();
            // Points offered by the whole stack; for example, 16 bread gives 16 × 5 = 80.
            int newFood = FOOD.get(food.getType()) * food.getAmount();
            // The stored gauge counts as 0 when the key is absent.
            int presentFood = PersistentDataAPI.getInt(meta, Modules.AUTO_FEED.getKey(), 0);
            // Capacity comes from the values 40, 150, 400 and 1000, chosen by the auto-feed tier.
            int foodCapacity = Modules.getModifierByTier(40, 150, 400, 1000, tier);
            // Overflow case: with capacity 40, 30 stored and 16 bread, the total of 110 exceeds
            // 40, so the gauge is set to 40. The off hand gets (110 − 40) / 5 = 14 bread back, the
            // 2 eaten bread having filled the 10 missing points. The division rounds down, so with
            // 38 stored and one bread, 3 / 5 = 0 bread come back.
            if (newFood + presentFood > foodCapacity) {
                PersistentDataAPI.setInt(meta, Modules.AUTO_FEED.getKey(), foodCapacity);
                LoreUtils.editLore(meta, LoreUtils.food(foodCapacity, foodCapacity), 3);
                armor.setItemMeta(meta);
                // The returned stack is a fresh ItemStack built from the food's type and the
                // leftover amount only.
                p.getInventory().setItemInOffHand(new ItemStack(food.getType(), (newFood + presentFood - foodCapacity) / FOOD.get(food.getType())));
            }
            else {
                // Everything fits, so the whole stack is consumed and the off hand is emptied.
                PersistentDataAPI.setInt(meta, Modules.AUTO_FEED.getKey(), newFood + presentFood);
                LoreUtils.editLore(meta, LoreUtils.food(newFood + presentFood, foodCapacity), 3);
                // The edited meta only takes effect once it is written back to the armor stack.
                armor.setItemMeta(meta);
                p.getInventory().setItemInOffHand(null);
            }
        };
    }


}
