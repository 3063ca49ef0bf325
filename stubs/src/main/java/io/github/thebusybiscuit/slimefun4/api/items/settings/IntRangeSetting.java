/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api.items.settings;

import io.github.thebusybiscuit.slimefun4.api.items.ItemSetting;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;

public class IntRangeSetting extends ItemSetting<Integer> {
    public IntRangeSetting(SlimefunItem item, String key, int min, int defaultValue, int max) {
        super(item, key, defaultValue);
    }
}
