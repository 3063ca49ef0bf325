/* Stand-in for the Bukkit API of the Paper server: only what DracFun calls. Not the real server. */
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

import standin.StandInServer;

public abstract class JavaPlugin implements Plugin {
    // As on a server, the name comes from the plugin.yml that ships with the plug-in.
    private final String name = StandInServer.pluginYml("name");

    public void onEnable() {
    }

    @Override
    public String getName() {
        return name;
    }
}
