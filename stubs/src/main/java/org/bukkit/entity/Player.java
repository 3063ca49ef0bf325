/* Stand-in for the Bukkit API of the Paper server: only what DracFun calls. Not the real server. */
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity, OfflinePlayer {
    boolean isSneaking();

    PlayerInventory getInventory();

    boolean hasPermission(String permission);

    void sendMessage(String message);

    void chat(String message);
}
