/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.libraries.dough.blocks;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.bukkit.block.Block;

public final class Vein {
    private Vein() {
    }

    /** The block and the blocks joined to it (edges and corners too) that match, at most limit of them. */
    public static List<Block> find(Block b, int limit, Predicate<Block> predicate) {
        List<Block> found = new ArrayList<>();
        if (predicate.test(b)) found.add(b);
        for (int i = 0; i < found.size() && found.size() < limit; i++) {
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        Block next = found.get(i).getRelative(x, y, z);
                        if (found.size() < limit && !found.contains(next) && predicate.test(next)) found.add(next);
                    }
                }
            }
        }
        return found;
    }
}
