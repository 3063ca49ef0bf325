/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.integrations;

import org.bukkit.block.Block;

/** No other plug-in is installed here, so no block is another plug-in's custom block. */
public class IntegrationsManager {
    public boolean isCustomBlock(Block block) {
        return false;
    }
}
