/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.core.attributes;

import io.github.thebusybiscuit.slimefun4.core.networks.energy.EnergyNetComponentType;

import me.mrCookieSlime.CSCoreLibPlugin.Configuration.Config;

import org.bukkit.Location;

public interface EnergyNetProvider extends EnergyNetComponent {
    int getGeneratedOutput(Location l, Config data);

    @Override
    default EnergyNetComponentType getEnergyComponentType() {
        return EnergyNetComponentType.GENERATOR;
    }
}
