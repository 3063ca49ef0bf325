/*
 * Lists the kinds of modular gear, each holding the lore ModularItem.preRegister appends after the
 * charge line; CAPACITOR adds none, and HOE and TOOL both take LoreUtils.defaultTool().
 */
package me.phoenix.dracfun.implementation.items.modular.api;

import java.util.List;

import javax.annotation.Nonnull;

import me.phoenix.dracfun.utils.LoreUtils;

/**
 * Kinds of modular gear, each with the lore it starts with.
 */
public enum GearType {

    ARMOR(LoreUtils.defaultArmor()),
    AXE(LoreUtils.defaultAxe()),
    BOW(LoreUtils.defaultBow()),
    CAPACITOR(List.of()),
    HOE(LoreUtils.defaultTool()),
    STAFF(LoreUtils.defaultStaff()),
    SWORD(LoreUtils.defaultSword()),
    TOOL(LoreUtils.defaultTool());

    private final List<String> defaultLore;

    GearType(@Nonnull List<String> defaultLore) {
        this.defaultLore = defaultLore;
    }

    @Nonnull
    public List<String> getDefaultLore() {
        return defaultLore;
    }

}
