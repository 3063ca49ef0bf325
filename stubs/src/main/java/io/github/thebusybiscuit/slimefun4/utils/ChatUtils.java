/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.bukkit.entity.Player;

import standin.StandInPlayer;

public final class ChatUtils {
    private ChatUtils() {
    }

    /** The player's next chat line goes to the callback. */
    public static void awaitInput(Player p, Consumer<String> callback) {
        ((StandInPlayer) p).awaitInput(callback);
    }

    /** "WYVERN_AXE" becomes "Wyvern Axe". */
    public static String humanize(String string) {
        return Arrays.stream(string.toLowerCase(Locale.ROOT).split("_"))
                .map(word -> word.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1))
                .collect(Collectors.joining(" "));
    }
}
