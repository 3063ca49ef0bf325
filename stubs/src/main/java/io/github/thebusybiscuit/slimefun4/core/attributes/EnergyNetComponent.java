/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.core.attributes;

import io.github.thebusybiscuit.slimefun4.core.networks.energy.EnergyNetComponentType;

import me.mrCookieSlime.Slimefun.api.BlockStorage;

import org.bukkit.Location;

/** A block on the energy network; its charge is kept per location in BlockStorage. */
public interface EnergyNetComponent {
    EnergyNetComponentType getEnergyComponentType();

    int getCapacity();

    default int getCharge(Location l) {
        String charge = BlockStorage.getLocationInfo(l, "energy-charge");
        return charge == null ? 0 : Integer.parseInt(charge);
    }

    default void setCharge(Location l, int charge) {
        BlockStorage.addBlockInfo(l, "energy-charge", String.valueOf(Math.max(0, Math.min(charge, getCapacity()))));
    }

    default void addCharge(Location l, int charge) {
        setCharge(l, (int) Math.min((long) getCharge(l) + charge, Integer.MAX_VALUE));
    }

    default void removeCharge(Location l, int charge) {
        setCharge(l, getCharge(l) - charge);
    }
}
