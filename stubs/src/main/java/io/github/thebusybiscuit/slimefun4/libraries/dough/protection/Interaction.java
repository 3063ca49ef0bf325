/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.libraries.dough.protection;

public enum Interaction {
    BREAK_BLOCK, INTERACT_BLOCK
}
