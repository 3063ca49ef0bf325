/* Stand-in for the Bukkit API of the Paper server: only what DracFun calls. Not the real server. */
package org.bukkit;

import java.util.Set;

public interface Tag<T extends Keyed> {
    Tag<Material> LOGS = Set.of(Material.OAK_LOG, Material.SPRUCE_LOG, Material.BIRCH_LOG, Material.JUNGLE_LOG,
            Material.ACACIA_LOG, Material.DARK_OAK_LOG)::contains;

    boolean isTagged(T item);
}
