/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package me.mrCookieSlime.Slimefun.api;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.implementation.Slimefun;

import java.util.HashMap;
import java.util.Map;

import me.mrCookieSlime.Slimefun.api.inventory.BlockMenu;
import me.mrCookieSlime.Slimefun.api.inventory.BlockMenuPreset;

import org.bukkit.Location;
import org.bukkit.block.Block;

/** Text data by block location; the "id" key names the Slimefun block there and gives it its menu. */
public final class BlockStorage {
    private static final Map<Location, Map<String, String>> data = new HashMap<>();
    private static final Map<Location, BlockMenu> inventories = new HashMap<>();

    private BlockStorage() {
    }

    public static String getLocationInfo(Location l, String key) {
        return data.getOrDefault(l, Map.of()).get(key);
    }

    public static void addBlockInfo(Location l, String key, String value) {
        data.computeIfAbsent(l, k -> new HashMap<>()).put(key, value);
        BlockMenuPreset preset = Slimefun.getRegistry().getMenuPresets().get(value);
        if (key.equals("id") && preset != null) inventories.put(l, new BlockMenu(preset, l));
    }

    public static SlimefunItem check(Block b) {
        String id = getLocationInfo(b.getLocation(), "id");
        return id == null ? null : SlimefunItem.getById(id);
    }

    public static BlockMenu getInventory(Block b) {
        return inventories.get(b.getLocation());
    }

    public static void clearBlockInfo(Location l) {
        data.remove(l);
        inventories.remove(l);
    }
}
