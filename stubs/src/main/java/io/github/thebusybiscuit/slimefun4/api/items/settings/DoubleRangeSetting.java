/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.api.items.settings;

import io.github.thebusybiscuit.slimefun4.api.items.ItemSetting;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;

public class DoubleRangeSetting extends ItemSetting<Double> {
    public DoubleRangeSetting(SlimefunItem item, String key, double min, double defaultValue, double max) {
        super(item, key, defaultValue);
    }
}
