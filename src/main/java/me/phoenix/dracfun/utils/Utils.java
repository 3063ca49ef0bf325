/*
 * Builds NamespacedKeys in this plugin's namespace and sends players messages behind the addon's
 * label.
 */
package me.phoenix.dracfun.utils;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import me.phoenix.dracfun.DracFun;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;

public class Utils {

    @Nonnull
    public static NamespacedKey createKey(@Nonnull String key) {
        // Needs DracFun.getInstance() to be set, so keys can only be made after onEnable has run.
        return new NamespacedKey(DracFun.getInstance(), key);
    }

    /**
     * Sends the message behind the addon's label.
     */
    @ParametersAreNonnullByDefault
    public static void send(Player p, String message) {
        p.sendMessage(Theme.getMain() + message);
    }

}
