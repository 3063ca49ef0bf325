/* Stand-in for the Bukkit API of the Paper server: only what DracFun calls. Not the real server. */
package org.bukkit.plugin;

public interface Plugin {
    String getName();
}
