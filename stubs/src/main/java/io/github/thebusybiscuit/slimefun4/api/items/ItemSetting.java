/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api.items;

/** A setting of an item; no settings file is read here, so it keeps its default. */
public class ItemSetting<T> {
    private final String key;
    private final T defaultValue;

    public ItemSetting(SlimefunItem item, String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return defaultValue;
    }
}
