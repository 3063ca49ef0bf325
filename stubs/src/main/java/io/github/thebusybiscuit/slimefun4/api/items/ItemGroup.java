/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api.items;

import io.github.thebusybiscuit.slimefun4.api.SlimefunAddon;
import io.github.thebusybiscuit.slimefun4.implementation.Slimefun;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Keyed;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Groups add themselves once to the shared registry list and collect the items added to them;
 * getItem ignores the player and returns a copy of the icon.
 */
public class ItemGroup implements Keyed {
    private final NamespacedKey key;
    private final ItemStack item;
    private final List<SlimefunItem> items = new ArrayList<>();

    public ItemGroup(NamespacedKey key, ItemStack item) {
        this.key = key;
        this.item = item;
    }

    public void register(SlimefunAddon addon) {
        if (!isRegistered()) Slimefun.getRegistry().getAllItemGroups().add(this);
    }

    public boolean isRegistered() {
        return Slimefun.getRegistry().getAllItemGroups().contains(this);
    }

    public void add(SlimefunItem item) {
        items.add(item);
    }

    public List<SlimefunItem> getItems() {
        return items;
    }

    /** The icon as the guide shows it to a player. */
    public ItemStack getItem(Player p) {
        return item.clone();
    }

    @Override
    public NamespacedKey getKey() {
        return key;
    }
}
