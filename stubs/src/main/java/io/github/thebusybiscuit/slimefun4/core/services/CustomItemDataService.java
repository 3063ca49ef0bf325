/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.core.services;

import org.bukkit.NamespacedKey;

/** Names the key under which an item's Slimefun id is kept in its data. */
public class CustomItemDataService {
    private final NamespacedKey key;

    public CustomItemDataService(NamespacedKey key) {
        this.key = key;
    }

    public NamespacedKey getKey() {
        return key;
    }
}
