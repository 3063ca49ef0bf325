/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package me.mrCookieSlime.CSCoreLibPlugin.general.Inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import standin.StandInPlayer;

/** A chest menu: items and click handlers by slot, and the players viewing it. */
public class ChestMenu {
    private final String title;
    private final Map<Integer, ItemStack> items = new HashMap<>();
    private final Map<Integer, MenuClickHandler> handlers = new HashMap<>();
    protected final List<Player> viewers = new ArrayList<>();

    public ChestMenu(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ChestMenu addItem(int slot, ItemStack item) {
        items.put(slot, item);
        return this;
    }

    public ChestMenu addItem(int slot, ItemStack item, MenuClickHandler clickHandler) {
        addItem(slot, item);
        return addMenuClickHandler(slot, clickHandler);
    }

    public ChestMenu addMenuClickHandler(int slot, MenuClickHandler clickHandler) {
        handlers.put(slot, clickHandler);
        return this;
    }

    public MenuClickHandler getMenuClickHandler(int slot) {
        return handlers.get(slot);
    }

    public ItemStack getItemInSlot(int slot) {
        return items.get(slot);
    }

    public void replaceExistingItem(int slot, ItemStack item) {
        if (item == null) items.remove(slot);
        else items.put(slot, item);
    }

    public void open(Player... players) {
        for (Player p : players) {
            viewers.add(p);
            ((StandInPlayer) p).openMenu = this;
        }
    }

    public void close() {
        for (Player p : viewers) ((StandInPlayer) p).openMenu = null;
        viewers.clear();
    }

    @FunctionalInterface
    public interface MenuClickHandler {
        /** False cancels the click, so the item stays in its slot. */
        boolean onClick(Player p, int slot, ItemStack item, ClickAction action);
    }
}
