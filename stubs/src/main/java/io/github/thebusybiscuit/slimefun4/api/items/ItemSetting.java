/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api.items;

/** A setting of an item; no settings file is read here, so it keeps its default until updated. */
public class ItemSetting<T> {
    private final String key;
    private T value;

    public ItemSetting(SlimefunItem item, String key, T defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    /** Sets the value, as an admin's settings file would. */
    public void update(T newValue) {
        value = newValue;
    }
}
