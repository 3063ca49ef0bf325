/* Stand-in for the host (Paper server with Slimefun): plays the server around DracFun. Not the real server. */
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

/** One position of a world; two blocks at the same position are equal. */
public record StandInBlock(StandInWorld world, int x, int y, int z) implements Block {
    @Override
    public Material getType() {
        return world.typeAt(x, y, z);
    }

    @Override
    public void setType(Material type) {
        world.setTypeAt(x, y, z, type);
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getZ() {
        return z;
    }

    @Override
    public Block getRelative(int modX, int modY, int modZ) {
        return new StandInBlock(world, x + modX, y + modY, z + modZ);
    }

    @Override
    public boolean isEmpty() {
        return getType() == Material.AIR;
    }

    @Override
    public boolean isLiquid() {
        return getType() == Material.WATER || getType() == Material.LAVA;
    }

    /**
     * Only turns the block to air: the tool is ignored and nothing drops, unlike a server.
     */
    @Override
    public boolean breakNaturally(ItemStack tool) {
        if (isEmpty()) return false;
        setType(Material.AIR);
        return true;
    }

    /**
     * triggerEffect is ignored; a server then plays the break effect.
     */
    @Override
    public boolean breakNaturally(ItemStack tool, boolean triggerEffect) {
        return breakNaturally(tool);
    }
}
