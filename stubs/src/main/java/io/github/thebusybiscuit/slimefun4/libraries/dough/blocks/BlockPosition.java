/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.libraries.dough.blocks;

import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;

/** A block's world and coordinates, equal for the same position. */
public final class BlockPosition {
    private final World world;
    private final int x;
    private final int y;
    private final int z;

    public BlockPosition(Block b) {
        this(b.getWorld(), b.getX(), b.getY(), b.getZ());
    }

    public BlockPosition(Location l) {
        this(l.getWorld(), l.getBlockX(), l.getBlockY(), l.getBlockZ());
    }

    private BlockPosition(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPosition p && p.world == world && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(world, x, y, z);
    }
}
