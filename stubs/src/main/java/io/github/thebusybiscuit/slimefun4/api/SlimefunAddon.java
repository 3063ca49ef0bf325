/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api;

import org.bukkit.plugin.java.JavaPlugin;

public interface SlimefunAddon {
    JavaPlugin getJavaPlugin();

    String getBugTrackerURL();
}
