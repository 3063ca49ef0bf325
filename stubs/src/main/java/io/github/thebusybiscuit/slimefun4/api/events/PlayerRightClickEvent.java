/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api.events;

import java.util.Optional;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerRightClickEvent {
    private final Player player;
    private final ItemStack item;
    private final Block clickedBlock;

    public PlayerRightClickEvent(Player player, ItemStack item, Block clickedBlock) {
        this.player = player;
        this.item = item;
        this.clickedBlock = clickedBlock;
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getItem() {
        return item;
    }

    public Optional<Block> getClickedBlock() {
        return Optional.ofNullable(clickedBlock);
    }

    /** No vanilla use follows the handlers here, so there is nothing to cancel. */
    public void cancel() {
    }
}
