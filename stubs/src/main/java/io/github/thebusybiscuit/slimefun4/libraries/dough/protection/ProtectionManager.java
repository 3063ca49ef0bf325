/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.libraries.dough.protection;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.block.Block;

/** No protection plug-in is installed here: everything is allowed and nothing is logged. */
public class ProtectionManager {
    public boolean hasPermission(OfflinePlayer p, Location l, Interaction action) {
        return true;
    }

    public boolean hasPermission(OfflinePlayer p, Block b, Interaction action) {
        return true;
    }

    public void logAction(OfflinePlayer p, Block b, Interaction action) {
    }
}
