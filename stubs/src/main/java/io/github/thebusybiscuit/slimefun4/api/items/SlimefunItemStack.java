/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api.items;

import io.github.thebusybiscuit.slimefun4.implementation.Slimefun;
import io.github.thebusybiscuit.slimefun4.libraries.dough.data.persistent.PersistentDataAPI;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** An item that carries its Slimefun id in its data, where SlimefunItem.getByItem reads it. */
public class SlimefunItemStack extends ItemStack {
    private final String id;

    public SlimefunItemStack(String id, Material type, String name, String... lore) {
        super(type);
        this.id = id;
        ItemMeta meta = getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(List.of(lore));
        PersistentDataAPI.setString(meta, Slimefun.getItemDataService().getKey(), id);
        setItemMeta(meta);
    }

    /** A player head; the texture is for the client's renderer, which is not played here. */
    public SlimefunItemStack(String id, String texture, String name, String... lore) {
        this(id, Material.PLAYER_HEAD, name, lore);
    }

    public String getItemId() {
        return id;
    }
}
