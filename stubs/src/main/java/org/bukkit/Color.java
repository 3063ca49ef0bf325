/* Stand-in for the Bukkit API of the Paper server: only what DracFun calls. Not the real server. */
package org.bukkit;

public final class Color {
    public static final Color PURPLE = new Color();
    public static final Color ORANGE = new Color();
    public static final Color BLACK = new Color();

    private Color() {
    }
}
