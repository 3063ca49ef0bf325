/*
 * Pairs each text role with a chat colour and prefixes that colour onto texts. Static helpers
 * build the addon's label and item stacks with coloured names.
 */
package me.phoenix.dracfun.utils;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;

/**
 * Colours of the addon's texts: each constant puts its colour in front of a text.
 */
public enum Theme {

    MACHINE(ChatColor.YELLOW),
    /**
     * REACTOR and WARNING share GOLD.
     */
    REACTOR(ChatColor.GOLD),
    ITEM(ChatColor.LIGHT_PURPLE),
    ERROR(ChatColor.RED),
    SUCCESS(ChatColor.GREEN),
    WARNING(ChatColor.GOLD);

    private final ChatColor color;

    Theme(@Nonnull ChatColor color) {
        this.color = color;
    }

    @Nonnull
    public String apply(@Nonnull String text) {
        // ChatColor's string form is its formatting code, so concatenation yields text drawn in
        // that colour.
        return color + text;
    }

    /**
     * The addon's label that starts every group name.
     */
    @Nonnull
    public static String getMain() {
        // The test expects this label at the start of every group's display name and as the nested
        // group's whole name.
        return ChatColor.DARK_PURPLE + "DracFun" + ChatColor.DARK_GRAY + " > ";
    }

    @Nonnull
    @ParametersAreNonnullByDefault
    public static SlimefunItemStack themedSlimefunItemStack(String id, Material material, Theme theme, String name, String... lore) {
        return new SlimefunItemStack(id, material, theme.apply(name), lore);
    }

    @Nonnull
    @ParametersAreNonnullByDefault
    public static SlimefunItemStack themedSlimefunItemStack(String id, Heads head, Theme theme, String name, String... lore) {
        // Same as the Material overload but builds a head from head.getTexture().
        return new SlimefunItemStack(id, head.getTexture(), theme.apply(name), lore);
    }

}
