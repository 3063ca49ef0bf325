/* Stand-in for the Slimefun plugin API: only what DracFun calls. Not the real plugin. */
package io.github.thebusybiscuit.slimefun4.core.networks.energy;

public enum EnergyNetComponentType {
    GENERATOR, CONSUMER
}
