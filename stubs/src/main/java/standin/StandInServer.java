/* Stand-in for the host (Paper server with Slimefun): plays the server around DracFun. Not the real server. */
package standin;

import io.github.thebusybiscuit.slimefun4.api.geo.GEOResource;
import io.github.thebusybiscuit.slimefun4.api.items.ItemGroup;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.core.handlers.BlockBreakHandler;
import io.github.thebusybiscuit.slimefun4.core.handlers.BlockPlaceHandler;
import io.github.thebusybiscuit.slimefun4.core.handlers.ToolUseHandler;
import io.github.thebusybiscuit.slimefun4.implementation.Slimefun;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.mrCookieSlime.CSCoreLibPlugin.Configuration.Config;
import me.mrCookieSlime.Slimefun.Objects.handlers.BlockTicker;
import me.mrCookieSlime.Slimefun.api.BlockStorage;
import me.mrCookieSlime.Slimefun.api.inventory.BlockMenu;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server: a normal world, an end world and one online player. It enables the plug-in that
 * plugin.yml names, and places, ticks and breaks Slimefun blocks as the server would.
 */
public final class StandInServer {
    public static final StandInWorld WORLD = new StandInWorld("world", World.Environment.NORMAL);
    public static final StandInWorld END = new StandInWorld("world_the_end", World.Environment.THE_END);
    public static final StandInPlayer PLAYER = new StandInPlayer("Steve");
    private static JavaPlugin plugin;

    private StandInServer() {
    }

    /** A value of the plugin.yml on the class path, as "key: value". */
    public static String pluginYml(String key) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8))) {
            return in.lines().filter(line -> line.startsWith(key + ":")).map(line -> line.substring(key.length() + 1).trim())
                    .findFirst().orElseThrow(() -> new IllegalStateException("plugin.yml has no " + key));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Loads and enables the plug-in's main class, once. */
    public static synchronized JavaPlugin enable() throws ReflectiveOperationException {
        if (plugin == null) {
            plugin = (JavaPlugin) Class.forName(pluginYml("main")).getConstructor().newInstance();
            plugin.onEnable();
        }
        return plugin;
    }

    /** A player places a Slimefun item: the block gets its type, id and menu, then the item's place handler runs. */
    public static BlockMenu place(StandInPlayer p, ItemStack item, Block b) {
        SlimefunItem sfItem = SlimefunItem.getByItem(item);
        b.setType(item.getType());
        BlockStorage.addBlockInfo(b.getLocation(), "id", sfItem.getId());
        sfItem.callItemHandler(BlockPlaceHandler.class, h -> h.onPlayerPlace(new BlockPlaceEvent(b, p)));
        return BlockStorage.getInventory(b);
    }

    /** One server tick of a Slimefun block. */
    public static void tick(Block b) {
        SlimefunItem sfItem = BlockStorage.check(b);
        sfItem.callItemHandler(BlockTicker.class, t -> t.tick(b, sfItem, new Config()));
    }

    /** A player breaks a block with a tool: the tool's and the block's handlers run, then the block is gone. */
    public static List<ItemStack> breakBlock(StandInPlayer p, Block b, ItemStack tool) {
        BlockBreakEvent e = new BlockBreakEvent(b, p);
        List<ItemStack> drops = new ArrayList<>();
        SlimefunItem toolItem = SlimefunItem.getByItem(tool);
        if (toolItem != null) toolItem.callItemHandler(ToolUseHandler.class, h -> h.onToolUse(e, tool, 0, drops));
        SlimefunItem blockItem = BlockStorage.check(b);
        if (blockItem != null) {
            blockItem.callItemHandler(BlockBreakHandler.class, h -> h.onPlayerBreak(e, tool, drops));
            BlockStorage.clearBlockInfo(b.getLocation());
        }
        b.setType(Material.AIR);
        return drops;
    }

    /** Starts the server, enables the plug-in and prints what it registered. */
    public static void main(String[] args) throws ReflectiveOperationException {
        System.out.println("Enabling " + enable().getName());
        for (ItemGroup group : Slimefun.getRegistry().getAllItemGroups()) {
            System.out.println("Item group " + group.getKey() + ": " + group.getItem(PLAYER).getItemMeta().getDisplayName());
            for (SlimefunItem item : group.getItems()) {
                System.out.println("    " + item.getId() + ": " + item.getItemName());
            }
        }
        for (GEOResource resource : Slimefun.getRegistry().getGEOResources().values()) {
            System.out.println("GEO resource " + resource.getKey() + ": " + resource.getName());
        }
    }
}
