/* Stand-in for the host (Paper server with Slimefun): plays the server around DracFun. Not the real server. */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SoundCategory;
import org.bukkit.World;
import org.bukkit.WorldBorder;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

/** A world of blocks by coordinates, air where nothing was set, with a border of the given radius. */
public class StandInWorld implements World {
    private final String name;
    private final Environment environment;
    private final Map<List<Integer>, Material> blocks = new HashMap<>();
    private final WorldBorder border = l -> Math.abs(l.getBlockX()) < 1000 && Math.abs(l.getBlockZ()) < 1000;
    /** Items dropped, explosions made and sounds played, for a caller to read. */
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<Location> explosions = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public StandInWorld(String name, Environment environment) {
        this.name = name;
        this.environment = environment;
    }

    Material typeAt(int x, int y, int z) {
        return blocks.getOrDefault(List.of(x, y, z), Material.AIR);
    }

    void setTypeAt(int x, int y, int z, Material type) {
        blocks.put(List.of(x, y, z), type);
    }

    public void dropItem(Location location, ItemStack item) {
        drops.add(item);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Environment getEnvironment() {
        return environment;
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return new StandInBlock(this, x, y, z);
    }

    @Override
    public WorldBorder getWorldBorder() {
        return border;
    }

    @Override
    public boolean createExplosion(Location location, float power, boolean setFire, boolean breakBlocks) {
        return explosions.add(location);
    }

    @Override
    public void playSound(Location location, String sound, SoundCategory category, float volume, float pitch) {
        sounds.add(sound);
    }
}
