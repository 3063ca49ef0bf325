/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api.items.groups;

import io.github.thebusybiscuit.slimefun4.api.items.ItemGroup;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

public class NestedItemGroup extends ItemGroup {
    private final List<SubItemGroup> subGroups = new ArrayList<>();

    public NestedItemGroup(NamespacedKey key, ItemStack item) {
        super(key, item);
    }

    public void addSubGroup(SubItemGroup group) {
        if (!subGroups.contains(group)) subGroups.add(group);
    }

    public List<SubItemGroup> getSubGroups() {
        return subGroups;
    }
}
