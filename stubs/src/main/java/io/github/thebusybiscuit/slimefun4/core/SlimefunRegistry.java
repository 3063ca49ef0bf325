/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.core;

import io.github.thebusybiscuit.slimefun4.api.geo.GEOResource;
import io.github.thebusybiscuit.slimefun4.api.items.ItemGroup;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.mrCookieSlime.Slimefun.api.inventory.BlockMenuPreset;

import org.bukkit.NamespacedKey;

/** Items by id, item groups, GEO resources and menu presets by id. */
public class SlimefunRegistry {
    private final Map<String, SlimefunItem> items = new LinkedHashMap<>();
    private final List<ItemGroup> itemGroups = new ArrayList<>();
    private final Map<NamespacedKey, GEOResource> geoResources = new LinkedHashMap<>();
    private final Map<String, BlockMenuPreset> menuPresets = new LinkedHashMap<>();

    public Map<String, SlimefunItem> getSlimefunItemIds() {
        return items;
    }

    public List<ItemGroup> getAllItemGroups() {
        return itemGroups;
    }

    public Map<NamespacedKey, GEOResource> getGEOResources() {
        return geoResources;
    }

    public Map<String, BlockMenuPreset> getMenuPresets() {
        return menuPresets;
    }
}
