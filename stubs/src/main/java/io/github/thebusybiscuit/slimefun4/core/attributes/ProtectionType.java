/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.core.attributes;

public enum ProtectionType {
    RADIATION, BEES, FLYING_INTO_WALL
}
