/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.utils.tags;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Tag;

public enum SlimefunTag implements Tag<Material> {
    DIRT_VARIANTS(Material.DIRT, Material.GRASS_BLOCK, Material.COARSE_DIRT, Material.PODZOL, Material.MYCELIUM, Material.ROOTED_DIRT);

    private final Set<Material> values;

    SlimefunTag(Material... values) {
        this.values = Set.of(values);
    }

    @Override
    public boolean isTagged(Material item) {
        return values.contains(item);
    }
}
