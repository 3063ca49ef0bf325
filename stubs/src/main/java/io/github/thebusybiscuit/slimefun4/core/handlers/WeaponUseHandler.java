/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.core.handlers;

import io.github.thebusybiscuit.slimefun4.api.items.ItemHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

@FunctionalInterface
public interface WeaponUseHandler extends ItemHandler {
    void onHit(EntityDamageByEntityEvent e, Player p, ItemStack item);

    @Override
    default Class<? extends ItemHandler> getIdentifier() {
        return WeaponUseHandler.class;
    }
}
