/*
 * Holds the addon's item stacks as static constants, each built by Theme.themedSlimefunItemStack
 * so the display name carries its theme colour. The constants are created when the class first
 * loads, which DracFun.registerItems triggers. Two helpers write armor or tool attribute modifiers
 * into a stack's meta; ModularTool.preRegister calls the tool one for each tool it registers.
 */
package me.phoenix.dracfun.implementation;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;

import java.util.UUID;

import javax.annotation.ParametersAreNonnullByDefault;

import me.phoenix.dracfun.utils.Heads;
import me.phoenix.dracfun.utils.Theme;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The addon's item stacks. Each id is the constant's name. The gear gets its lore from
 * ModularItem when it registers.
 */
public class DracFunItems {

    // Fusion crafter recipe-type icons
    public static final SlimefunItemStack DRACFUN_BASIC_FUSION_CRAFTER = Theme.themedSlimefunItemStack("DRACFUN_BASIC_FUSION_CRAFTER", Material.DIAMOND_BLOCK, Theme.MACHINE, "Basic Fusion Crafter");
    /**
     * The four crafter icons share a diamond block and differ only in id and name.
     */
    public static final SlimefunItemStack DRACFUN_WYVERN_FUSION_CRAFTER = Theme.themedSlimefunItemStack("DRACFUN_WYVERN_FUSION_CRAFTER", Material.DIAMOND_BLOCK, Theme.MACHINE, "Wyvern Fusion Crafter");
    public static final SlimefunItemStack DRACFUN_DRACONIC_FUSION_CRAFTER = Theme.themedSlimefunItemStack("DRACFUN_DRACONIC_FUSION_CRAFTER", Material.DIAMOND_BLOCK, Theme.MACHINE, "Draconic Fusion Crafter");
    public static final SlimefunItemStack DRACFUN_CHAOTIC_FUSION_CRAFTER = Theme.themedSlimefunItemStack("DRACFUN_CHAOTIC_FUSION_CRAFTER", Material.DIAMOND_BLOCK, Theme.MACHINE, "Chaotic Fusion Crafter");

    // Materials
    public static final SlimefunItemStack DRACFUN_DRACONIUM_ORE = Theme.themedSlimefunItemStack("DRACFUN_DRACONIUM_ORE", Heads.DRACFUN_DRACONIUM_ORE, Theme.ITEM, "Draconium Ore", "Found in the End by the GEO miner");
    /**
     * Uses Material.NETHERITE_BLOCK while the ore and shard use the Heads overload of
     * themedSlimefunItemStack.
     */
    public static final SlimefunItemStack DRACFUN_AWAKENED_DRACONIUM_BLOCK = Theme.themedSlimefunItemStack("DRACFUN_AWAKENED_DRACONIUM_BLOCK", Material.NETHERITE_BLOCK, Theme.ITEM, "Awakened Draconium Block", "Fuel of the reactor");
    public static final SlimefunItemStack DRACFUN_CHAOS_SHARD = Theme.themedSlimefunItemStack("DRACFUN_CHAOS_SHARD", Heads.DRACFUN_CHAOS_SHARD, Theme.ITEM, "Chaos Shard");

    // Machines
    public static final SlimefunItemStack DRACFUN_ENERGY_INFUSER = Theme.themedSlimefunItemStack("DRACFUN_ENERGY_INFUSER", Material.BEACON, Theme.MACHINE, "Energy Infuser", "Charges modular gear");
    /**
     * Themed with REACTOR, which colours the name gold.
     */
    public static final SlimefunItemStack DRACFUN_DRACONIC_REACTOR_CORE = Theme.themedSlimefunItemStack("DRACFUN_DRACONIC_REACTOR_CORE", Heads.DRACFUN_DRACONIC_REACTOR_CORE, Theme.REACTOR, "Draconic Reactor Core");

    // Gear
    public static final SlimefunItemStack DRACFUN_WYVERN_FLUX_CAPACITOR = Theme.themedSlimefunItemStack("DRACFUN_WYVERN_FLUX_CAPACITOR", Heads.DRACFUN_WYVERN_FLUX_CAPACITOR, Theme.ITEM, "Wyvern Flux Capacitor");
    public static final SlimefunItemStack DRACFUN_DRACONIC_FLUX_CAPACITOR = Theme.themedSlimefunItemStack("DRACFUN_DRACONIC_FLUX_CAPACITOR", Heads.DRACFUN_DRACONIC_FLUX_CAPACITOR, Theme.ITEM, "Draconic Flux Capacitor");
    /**
     * All three armors share the netherite chestplate material, so only the Slimefun id tells them
     * apart; the item converter in the test relies on that id to map older chestplate ids to
     * these.
     */
    public static final SlimefunItemStack DRACFUN_WYVERN_ARMOR = Theme.themedSlimefunItemStack("DRACFUN_WYVERN_ARMOR", Material.NETHERITE_CHESTPLATE, Theme.ITEM, "Wyvern Armor");
    public static final SlimefunItemStack DRACFUN_DRACONIC_ARMOR = Theme.themedSlimefunItemStack("DRACFUN_DRACONIC_ARMOR", Material.NETHERITE_CHESTPLATE, Theme.ITEM, "Draconic Armor");
    public static final SlimefunItemStack DRACFUN_CHAOTIC_ARMOR = Theme.themedSlimefunItemStack("DRACFUN_CHAOTIC_ARMOR", Material.NETHERITE_CHESTPLATE, Theme.ITEM, "Chaotic Armor");
    public static final SlimefunItemStack DRACFUN_WYVERN_AXE = Theme.themedSlimefunItemStack("DRACFUN_WYVERN_AXE", Material.NETHERITE_AXE, Theme.ITEM, "Wyvern Axe");
    public static final SlimefunItemStack DRACFUN_DRACONIC_AXE = Theme.themedSlimefunItemStack("DRACFUN_DRACONIC_AXE", Material.NETHERITE_AXE, Theme.ITEM, "Draconic Axe");
    public static final SlimefunItemStack DRACFUN_WYVERN_BOW = Theme.themedSlimefunItemStack("DRACFUN_WYVERN_BOW", Material.BOW, Theme.ITEM, "Wyvern Bow");
    public static final SlimefunItemStack DRACFUN_DRACONIC_BOW = Theme.themedSlimefunItemStack("DRACFUN_DRACONIC_BOW", Material.BOW, Theme.ITEM, "Draconic Bow");
    public static final SlimefunItemStack DRACFUN_WYVERN_SWORD = Theme.themedSlimefunItemStack("DRACFUN_WYVERN_SWORD", Material.NETHERITE_SWORD, Theme.ITEM, "Wyvern Sword");
    public static final SlimefunItemStack DRACFUN_DRACONIC_SWORD = Theme.themedSlimefunItemStack("DRACFUN_DRACONIC_SWORD", Material.NETHERITE_SWORD, Theme.ITEM, "Draconic Sword");
    public static final SlimefunItemStack DRACFUN_WYVERN_PICKAXE = Theme.themedSlimefunItemStack("DRACFUN_WYVERN_PICKAXE", Material.NETHERITE_PICKAXE, Theme.ITEM, "Wyvern Pickaxe");
    public static final SlimefunItemStack DRACFUN_DRACONIC_PICKAXE = Theme.themedSlimefunItemStack("DRACFUN_DRACONIC_PICKAXE", Material.NETHERITE_PICKAXE, Theme.ITEM, "Draconic Pickaxe");
    public static final SlimefunItemStack DRACFUN_WYVERN_SHOVEL = Theme.themedSlimefunItemStack("DRACFUN_WYVERN_SHOVEL", Material.NETHERITE_SHOVEL, Theme.ITEM, "Wyvern Shovel");
    public static final SlimefunItemStack DRACFUN_DRACONIC_SHOVEL = Theme.themedSlimefunItemStack("DRACFUN_DRACONIC_SHOVEL", Material.NETHERITE_SHOVEL, Theme.ITEM, "Draconic Shovel");
    public static final SlimefunItemStack DRACFUN_WYVERN_HOE = Theme.themedSlimefunItemStack("DRACFUN_WYVERN_HOE", Material.NETHERITE_HOE, Theme.ITEM, "Wyvern Hoe");
    public static final SlimefunItemStack DRACFUN_DRACONIC_HOE = Theme.themedSlimefunItemStack("DRACFUN_DRACONIC_HOE", Material.NETHERITE_HOE, Theme.ITEM, "Draconic Hoe");
    /**
     * The staff is a blaze rod with no wyvern counterpart.
     */
    public static final SlimefunItemStack DRACFUN_DRACONIC_STAFF = Theme.themedSlimefunItemStack("DRACFUN_DRACONIC_STAFF", Material.BLAZE_ROD, Theme.ITEM, "Draconic Staff");

    /**
     * The modifiers count while the item is worn on the chest.
     */
    @ParametersAreNonnullByDefault
    public static void addArmorAttributes(SlimefunItemStack stack, double armor, double toughness) {
        // Bukkit's getItemMeta returns a copy, so the changes only reach the stack through
        // setItemMeta at the end.
        ItemMeta meta = stack.getItemMeta();
        // Each call makes a fresh random UUID, so calling the method twice on one stack adds a
        // second pair of modifiers instead of replacing the first; ADD_NUMBER adds the value to
        // the wearer's base armor.
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR, new AttributeModifier(UUID.randomUUID(), "generic.armor", armor, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.CHEST));
        // Once the meta carries any attribute modifier the game stops applying the material's own
        // default attributes, so these two values are the chest piece's whole armor and toughness
        // bonus.
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS, new AttributeModifier(UUID.randomUUID(), "generic.armor_toughness", toughness, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.CHEST));
        stack.setItemMeta(meta);
    }

    /**
     * The modifiers count while the item is held in the main hand.
     */
    @ParametersAreNonnullByDefault
    public static void addToolAttributes(SlimefunItemStack stack, double attackSpeed, double attackDamage) {
        // Same copy-and-write-back pattern as addArmorAttributes.
        ItemMeta meta = stack.getItemMeta();
        // Values come from ModularTool.preRegister as 1.2 and 6 times the tier multiplier: tier 1
        // gives 1.2 and 6, tier 2 gives 1.8 and 9.
        meta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, new AttributeModifier(UUID.randomUUID(), "generic.attack_speed", attackSpeed, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HAND));
        // As with armor, these modifiers replace the material's default attack speed and damage
        // rather than stacking on them.
        meta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier(UUID.randomUUID(), "generic.attack_damage", attackDamage, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HAND));
        stack.setItemMeta(meta);
    }

}
