/* Stand-in for the Bukkit API of the Paper server: only what DracFun calls. Not the real server. */
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
    String getName();

    Environment getEnvironment();

    Block getBlockAt(int x, int y, int z);

    WorldBorder getWorldBorder();

    boolean createExplosion(Location location, float power, boolean setFire, boolean breakBlocks);

    void playSound(Location location, String sound, SoundCategory category, float volume, float pitch);

    enum Environment {
        NORMAL, NETHER, THE_END
    }
}
