/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api.items;

public interface ItemHandler {
    /** The handler type under which an item keeps this handler. */
    Class<? extends ItemHandler> getIdentifier();
}
