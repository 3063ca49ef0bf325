/* Stand-in for the Bukkit API of the Paper server: only what DracFun calls. Not the real server. */
package org.bukkit;

public final class Color {
    public static final Color PURPLE = new Color(0x800080);
    public static final Color ORANGE = new Color(0xFFA500);
    public static final Color BLACK = new Color(0x000000);

    private final int rgb;

    private Color(int rgb) {
        this.rgb = rgb;
    }

    public int asRGB() {
        return rgb;
    }
}
