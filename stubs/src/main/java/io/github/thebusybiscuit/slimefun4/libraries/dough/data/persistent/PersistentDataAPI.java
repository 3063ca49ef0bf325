/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.libraries.dough.data.persistent;

import java.util.Map;

import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataHolder;

import standin.StandInItemMeta;

/** Reads and writes values in an item's data; a missing value, or one of another type, gives the default. */
public final class PersistentDataAPI {
    private PersistentDataAPI() {
    }

    private static Map<NamespacedKey, Object> data(PersistentDataHolder holder) {
        return ((StandInItemMeta) holder).data;
    }

    public static int getInt(PersistentDataHolder holder, NamespacedKey key, int defaultValue) {
        return data(holder).get(key) instanceof Integer value ? value : defaultValue;
    }

    public static void setInt(PersistentDataHolder holder, NamespacedKey key, int value) {
        data(holder).put(key, value);
    }

    public static String getString(PersistentDataHolder holder, NamespacedKey key, String defaultValue) {
        return data(holder).get(key) instanceof String value ? value : defaultValue;
    }

    public static void setString(PersistentDataHolder holder, NamespacedKey key, String value) {
        data(holder).put(key, value);
    }
}
