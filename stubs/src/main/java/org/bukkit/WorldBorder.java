/* Stand-in for the Bukkit API of the Paper server: only what DracFun calls. Not the real server. */
package org.bukkit;

public interface WorldBorder {
    boolean isInside(Location location);
}
