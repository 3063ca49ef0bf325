/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api.items.groups;

import io.github.thebusybiscuit.slimefun4.api.SlimefunAddon;
import io.github.thebusybiscuit.slimefun4.api.items.ItemGroup;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

public class SubItemGroup extends ItemGroup {
    private final NestedItemGroup parent;

    public SubItemGroup(NamespacedKey key, NestedItemGroup parent, ItemStack item) {
        super(key, item);
        this.parent = parent;
    }

    @Override
    public void register(SlimefunAddon addon) {
        super.register(addon);
        parent.addSubGroup(this);
    }
}
