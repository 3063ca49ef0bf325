/*
 * Each run walks every valid, living online player's inventory. For each ElectricArmor item it
 * spends stored charge to raise the shield capacity kept in the item's persistent data. It changes
 * only items whose charge covers the drain and whose shield has room for the whole recovery
 * amount. The static helpers read shield values with defaults of 0 for current and 128 for max,
 * and can be reused by subclasses.
 */
package me.phoenix.dracfun.implementation.items.gear;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.libraries.dough.data.persistent.PersistentDataAPI;
import io.github.thebusybiscuit.slimefun4.utils.ChargeUtils;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import me.phoenix.dracfun.implementation.DracFunItems;
import me.phoenix.dracfun.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ElectricArmorTask implements Runnable {

    private final float ENERGY_DRAIN = 8000;

    //  drains energy to recharge shields on every run
    @Override
    public final void run() {

        for (Player p : Bukkit.getOnlinePlayers()) {
            // Invalid or dead players are skipped, so their armor neither drains nor recharges.
            if (!p.isValid() || p.isDead()) continue;

            checkIfElectric(p.getInventory().getContents());
        }
    }

    @ParametersAreNonnullByDefault
    private void checkIfElectric(ItemStack[] items) {

        for (ItemStack itemStack : items) {
            if (itemStack == null) continue;

            ItemMeta meta = itemStack.getItemMeta();
            // Charge and shield values both live in the meta, so items without meta are ignored.
            if (meta == null) continue;

            SlimefunItem item = SlimefunItem.getByItem(itemStack);

            if (item instanceof ElectricArmor electricArmor) {

                // Armor with no stored recovery rate regains 8 shield per run.
                int recoveryRate = PersistentDataAPI.getInt(meta, DracFunItems.shieldRecovery, 8);

                // Skips armor whose shield would pass its max after adding recoveryRate,
                // or that holds less than 8000 charge. Partial recharges never happen.
                if (isFull(meta, recoveryRate) || ChargeUtils.getCharge(meta) < ENERGY_DRAIN) continue;
                
                // For example, a charge of 10000 drops to 2000.
                ChargeUtils.setCharge(meta, ChargeUtils.getCharge(meta) - ENERGY_DRAIN, electricArmor.getMaxItemCharge(itemStack));

                // The edited meta must be written back, or the new charge and shield are not kept
                // on the stack.
                itemStack.setItemMeta(editShield(meta, recoveryRate));
            }
        }
    }

    // adds amount to the shield capacity and updates the lore line
    protected static ItemMeta editShield(ItemMeta meta, int amount) {

        int newCapacity = getShieldCapacity(meta) + amount;
        PersistentDataAPI.setInt(meta, DracFunItems.shieldCapacity, newCapacity);

        List<String> lore = meta.getLore();
        // Without lore, the stored capacity still changes but nothing is shown.
        if (lore == null) return meta;
        // Replaces the third lore entry.
        lore.set(2, Utils.shieldCapacity(newCapacity, getMaxShieldCapacity(meta)));
        meta.setLore(lore);

        return meta;
    }

    // checks the shield capacity to see if there is room for amount
    protected static boolean isFull(ItemMeta meta, int amount) {
        // With max 128, current 120 and amount 8, 128 < 128 is false, so filling exactly to max is
        // allowed.
        return getMaxShieldCapacity(meta) < getShieldCapacity(meta) + amount;
    }

    protected static int getMaxShieldCapacity(ItemMeta meta) {
       return PersistentDataAPI.getInt(meta, DracFunItems.maxShieldCapacity, 128);
    }

    protected static int getShieldCapacity(ItemMeta meta) {
       return PersistentDataAPI.getInt(meta, DracFunItems.shieldCapacity, 0);
    }

}
