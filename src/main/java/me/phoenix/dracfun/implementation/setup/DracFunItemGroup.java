/*
 * Builds the plugin's guide categories once, when the class initializes: one nested group and
 * eight sub groups, each naming the nested group as its parent. Every icon is either a custom head
 * from Heads or a leather helmet dyed with a colour. Every label is Theme.getMain() followed by a
 * colour code and a name. Each group gets its own id through Utils.createKey.
 */
package me.phoenix.dracfun.implementation.setup;

import io.github.thebusybiscuit.slimefun4.api.items.groups.NestedItemGroup;
import io.github.thebusybiscuit.slimefun4.api.items.groups.SubItemGroup;
import io.github.thebusybiscuit.slimefun4.libraries.dough.items.CustomItemStack;

import me.phoenix.dracfun.utils.Heads;
import me.phoenix.dracfun.utils.Theme;
import me.phoenix.dracfun.utils.Utils;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class DracFunItemGroup {

    /**
     * This must stay first. Static fields initialize in declaration order, so any sub group
     * declared above it would receive a null parent.
     */
    public static final NestedItemGroup DRACFUN_NESTED = new NestedItemGroup(
            Utils.createKey("DRACFUN_NESTED"),
            new CustomItemStack(
                    Heads.CAT_NESTED.getItem(),
                    Theme.getMain()
            )
    );

    /**
     * Passing DRACFUN_NESTED makes this a child of the nested group. Every group below follows the
     * same pattern with its own key, icon and label.
     */
    public static final SubItemGroup DRACFUN_MATERIAL = new SubItemGroup(
            Utils.createKey("DRACFUN_MATERIAL"),
            DRACFUN_NESTED,
            new CustomItemStack(
                    Heads.CAT_MATERIAL.getItem(),
                    Theme.getMain() +
                    ChatColor.GREEN +
                    "Materials"
            )
    );

    public static final SubItemGroup DRACFUN_ENERGY_CORE = new SubItemGroup(
            Utils.createKey("DRACFUN_ENERGY_CORE"),
            DRACFUN_NESTED,
            new CustomItemStack(
                    Heads.CAT_ENERGY_CORE.getItem(),
                    Theme.getMain() +
                            ChatColor.RED +
                            "EnergyCore"
            )
    );

    /**
     * Giving CustomItemStack a Color dyes the leather helmet. The three gear groups therefore
     * share one material and differ only by dye and label.
     */
    public static final SubItemGroup DRACFUN_WYVERN_GEAR = new SubItemGroup(
            Utils.createKey("DRACFUN_WYVERN_GEAR"),
            DRACFUN_NESTED,
            new CustomItemStack(
                    new ItemStack(Material.LEATHER_HELMET),
                    Color.PURPLE,
                    Theme.getMain() +
                    ChatColor.DARK_PURPLE +
                    "WyvernGear"
            )
    );

    public static final SubItemGroup DRACFUN_DRACONIC_GEAR = new SubItemGroup(
            Utils.createKey("DRACFUN_DRACONIC_GEAR"),
            DRACFUN_NESTED,
            new CustomItemStack(
                    new ItemStack(Material.LEATHER_HELMET),
                    Color.ORANGE,
                    Theme.getMain() +
                    ChatColor.GOLD +
                    "DraconicGear"
            )
    );

    public static final SubItemGroup DRACFUN_CHAOTIC_GEAR = new SubItemGroup(
            Utils.createKey("DRACFUN_CHAOTIC_GEAR"),
            DRACFUN_NESTED,
            new CustomItemStack(
                    new ItemStack(Material.LEATHER_HELMET),
                    Color.BLACK,
                    Theme.getMain() +
                    ChatColor.DARK_GRAY +
                    "ChaoticGear"
            )
    );

    public static final SubItemGroup DRACFUN_MODULE = new SubItemGroup(
            Utils.createKey("DRACFUN_MODULE"),
            DRACFUN_NESTED,
            new CustomItemStack(
                    Heads.CAT_MODULE.getItem(),
                    Theme.getMain() +
                    ChatColor.AQUA +
                    "Modules"
            )
    );

    public static final SubItemGroup DRACFUN_ELECTRIC = new SubItemGroup(
            Utils.createKey("DRACFUN_ELECTRIC"),
            DRACFUN_NESTED,
            new CustomItemStack(
                    Heads.CAT_ELECTRIC.getItem(),
                    Theme.getMain() +
                    ChatColor.YELLOW +
                    "Electric"
            )
    );

    /**
     * This uses GOLD, as DRACFUN_DRACONIC_GEAR does, so the two are told apart only by icon and
     * name.
     */
    public static final SubItemGroup DRACFUN_REACTOR = new SubItemGroup(
            Utils.createKey("DRACFUN_REACTOR"),
            DRACFUN_NESTED,
            new CustomItemStack(
                    Heads.CAT_REACTOR.getItem(),
                    Theme.getMain() +
                    ChatColor.GOLD +
                    "Reactor"
            )
    );

}
