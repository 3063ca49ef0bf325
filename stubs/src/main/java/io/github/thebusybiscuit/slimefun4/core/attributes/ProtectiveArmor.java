/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.core.attributes;

import org.bukkit.NamespacedKey;

public interface ProtectiveArmor {
    ProtectionType[] getProtectionTypes();

    boolean isFullSetRequired();

    NamespacedKey getArmorSetId();
}
