/*
 * Maps each per-block reactor value to a storage key and reads or writes it as text in Slimefun's
 * BlockStorage for a given location. Writes use String.valueOf and reads parse the text back, so
 * numbers and booleans always make the round trip through a string.
 */
package me.phoenix.dracfun.implementation.items.electric.reactor;

import javax.annotation.Nonnull;

import me.mrCookieSlime.Slimefun.api.BlockStorage;

import org.bukkit.Location;

@SuppressWarnings( {"unused", "WeakerAccess"})
public enum ReactorInfo {

    STATE("DRACFUN_STATE"),
    INITIALIZED("DRACFUN_INITIALIZED"),
    FAILSAFE("DRACFUN_FAILSAFE"),
    INPUT_ENERGY("DRACFUN_INPUT_ENERGY"),
    TEMPERATURE("DRACFUN_TEMPERATURE"),
    SATURATION("DRACFUN_SATURATION"),
    MIN_SATURATION("DRACFUN_MIN_SATURATION"),
    MAX_SATURATION("DRACFUN_MAX_SATURATION"),
    REACTABLE_FUEL("DRACFUN_REACTABLE_FUEL"),
    CONVERTED_FUEL("DRACFUN_CONVERTED_FUEL"),
    SHIELD_CHARGE("DRACFUN_SHIELD_CHARGE"),
    MAX_SHIELD_CHARGE("DRACFUN_MAX_SHIELD_CHARGE"),
    GENERATION_RATE("DRACFUN_GENERATION_RATE"),
    FIELD_DRAIN("DRACFUN_FIELD_DRAIN"),
    FIELD_INPUT_RATE("DRACFUN_FIELD_INPUT_RATE"),
    FUEL_USE_RATE("DRACFUN_FUEL_USE_RATE"),
    EXPLOSION_COUNTDOWN("DRACFUN_EXPLOSION_COUNTDOWN");

    // The BlockStorage key under which this value is stored for each block.
    private final String key;

    ReactorInfo(@Nonnull String key) {
        this.key = key;
    }

    public String get(Location location) {
        return BlockStorage.getLocationInfo(location, key);
    }

    // Any text other than "true", ignoring case, reads as false, and so does a missing value.
    public boolean getBool(Location location) {
        return Boolean.parseBoolean(get(location));
    }

    // Throws NumberFormatException when the stored value is missing or is not an integer.
    public int getInt(Location location) {
        return Integer.parseInt(get(location));
    }

    public void set(Location location, Object obj) {
        BlockStorage.addBlockInfo(location, key, String.valueOf(obj));
    }

    // Read, add and write back; a stored "5" with add(l, 3) becomes "8", and int overflow wraps
    // around.
    public void add(Location location, int value) {
        BlockStorage.addBlockInfo(location, key, String.valueOf(getInt(location)+value));
    }

    // Same read-modify-write as add, but with subtraction, so "5" with subtract(l, 8) becomes
    // "-3".
    public void subtract(Location location, int value) {
        BlockStorage.addBlockInfo(location, key, String.valueOf(getInt(location)-value));
    }

}
