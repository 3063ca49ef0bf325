package me.phoenix.dracfun.implementation.items.modular.api;

import io.github.thebusybiscuit.slimefun4.libraries.dough.data.persistent.PersistentDataAPI;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import me.phoenix.dracfun.utils.Utils;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Module kinds. The modules installed on an item are one String in its data under
 * DRACFUN_MODULES: entries of the kind's name and a tier digit 0-3, split by spaces, such as
 * "AOE1 DAMAGE0 DAMAGE2".
 */
public enum Modules {

    AUTO_FEED,
    HARVEST,
    AOE,
    DAMAGE;

    @Nonnull
    public NamespacedKey getKey() {
        return Utils.createKey("DRACFUN_" + name());
    }

    /**
     * The tier digits of the installed modules whose kind has this key, e.g. "02"; "" for none.
     */
    @Nonnull
    @ParametersAreNonnullByDefault
    public static String getSameModules(NamespacedKey key, ItemMeta meta) {
        StringBuilder tiers = new StringBuilder();
        for (String entry : PersistentDataAPI.getString(meta, Utils.createKey("DRACFUN_MODULES"), "").split(" ")) {
            int last = entry.length() - 1;
            if (last > 0 && Utils.createKey("DRACFUN_" + entry.substring(0, last)).equals(key)) {
                tiers.append(entry.charAt(last));
            }
        }
        return tiers.toString();
    }

    /**
     * The highest installed tier of that kind, -1 for none.
     */
    @ParametersAreNonnullByDefault
    public static int getHighestTier(NamespacedKey key, ItemMeta meta) {
        return getSameModules(key, meta).chars().map(c -> c - '0').max().orElse(-1);
    }

    /**
     * The sum of each module's value for its tier, 0 for none.
     */
    @ParametersAreNonnullByDefault
    public static int getIntModifier(int t0, int t1, int t2, int t3, String modules) {
        return modules.chars().map(c -> getModifierByTier(t0, t1, t2, t3, c - '0')).sum();
    }

    public static int getModifierByTier(int t0, int t1, int t2, int t3, int tier) {
        return new int[] {t0, t1, t2, t3}[tier];
    }

}
