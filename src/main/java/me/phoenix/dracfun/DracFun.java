/*
 * Starts the addon: on enable it stores the plugin instance, registers the nine item groups and
 * then builds and registers every item. registerItems gives each item a 3x3 recipe made by grid
 * from a shared set of ingredients. Tier numbers passed to the modular gear pick its group,
 * crafter and capacity in ModularItem. The instance must be set before anything builds a
 * NamespacedKey through Utils.createKey.
 */
package me.phoenix.dracfun;

import io.github.thebusybiscuit.slimefun4.api.SlimefunAddon;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;
import io.github.thebusybiscuit.slimefun4.api.recipes.RecipeType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import me.phoenix.dracfun.implementation.DracFunItems;
import me.phoenix.dracfun.implementation.items.electric.machines.EnergyInfuser;
import me.phoenix.dracfun.implementation.items.electric.machines.ItemConverter;
import me.phoenix.dracfun.implementation.items.electric.reactor.NewReactor;
import me.phoenix.dracfun.implementation.items.modular.item.ModularArmor;
import me.phoenix.dracfun.implementation.items.modular.item.ModularAxe;
import me.phoenix.dracfun.implementation.items.modular.item.ModularBow;
import me.phoenix.dracfun.implementation.items.modular.item.ModularCapacitor;
import me.phoenix.dracfun.implementation.items.modular.item.ModularHoe;
import me.phoenix.dracfun.implementation.items.modular.item.ModularStaff;
import me.phoenix.dracfun.implementation.items.modular.item.ModularSword;
import me.phoenix.dracfun.implementation.items.modular.item.ModularTool;
import me.phoenix.dracfun.implementation.oreresource.EnderOre;
import me.phoenix.dracfun.implementation.setup.DracFunItemGroup;
import me.phoenix.dracfun.implementation.setup.DracFunRecipeType;
import me.phoenix.dracfun.utils.Utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in: registers the addon's item groups and items with Slimefun.
 */
public class DracFun extends JavaPlugin implements SlimefunAddon {

    /**
     * Null until onEnable runs; Utils.createKey reads it for every key the addon builds.
     */
    private static DracFun instance;

    public static DracFun getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        DracFunItemGroup.DRACFUN_NESTED.register(this);
        DracFunItemGroup.DRACFUN_MATERIAL.register(this);
        DracFunItemGroup.DRACFUN_ENERGY_CORE.register(this);
        DracFunItemGroup.DRACFUN_WYVERN_GEAR.register(this);
        DracFunItemGroup.DRACFUN_DRACONIC_GEAR.register(this);
        DracFunItemGroup.DRACFUN_CHAOTIC_GEAR.register(this);
        DracFunItemGroup.DRACFUN_MODULE.register(this);
        DracFunItemGroup.DRACFUN_ELECTRIC.register(this);
        DracFunItemGroup.DRACFUN_REACTOR.register(this);
        // Items are registered only after all of their groups are.
        registerItems();
    }

    /**
     * Tier 1 gear is made from draconium and a vanilla item, tier 2 from the tier 1 item, the
     * chaotic armor from the draconic one.
     */
    private void registerItems() {
        // Shared ingredients reused across many recipes below; the same ItemStack objects end up
        // in several grid slots.
        SlimefunItemStack ore = DracFunItems.DRACFUN_DRACONIUM_ORE;
        SlimefunItemStack block = DracFunItems.DRACFUN_AWAKENED_DRACONIUM_BLOCK;
        SlimefunItemStack shard = DracFunItems.DRACFUN_CHAOS_SHARD;
        ItemStack diamond = new ItemStack(Material.DIAMOND);
        ItemStack netherite = new ItemStack(Material.NETHERITE_INGOT);
        ItemStack star = new ItemStack(Material.NETHER_STAR);

        // Registered under the key DRACFUN_DRACONIUM_ORE, which the test looks up in the GEO
        // resource registry and finds to be this same item.
        new EnderOre(DracFunItemGroup.DRACFUN_MATERIAL, ore, Utils.createKey("DRACFUN_DRACONIUM_ORE"), 1).register(this);
        // grid(ore, ore, star) puts ore in all four corners and four edges and a nether star in
        // the centre, so the block costs 8 ore and 1 star.
        new SlimefunItem(DracFunItemGroup.DRACFUN_MATERIAL, block, RecipeType.MAGIC_WORKBENCH, grid(ore, ore, star)).register(this);
        // Stars in the corners and awakened blocks on the edges and in the centre: 4 stars and 5
        // blocks.
        new SlimefunItem(DracFunItemGroup.DRACFUN_MATERIAL, shard, RecipeType.MAGIC_WORKBENCH, grid(star, block, block)).register(this);
        new ItemConverter(grid(diamond, ore, new ItemStack(Material.LODESTONE))).register(this);
        // The infuser and the reactor core are the only two items of the basic fusion crafter
        // type, which is why the test expects 2 basic recipes.
        new EnergyInfuser(DracFunItemGroup.DRACFUN_ELECTRIC, DracFunItems.DRACFUN_ENERGY_INFUSER, DracFunRecipeType.DRACFUN_BASIC_FUSION_CRAFTER, grid(diamond, ore, new ItemStack(Material.BEACON))).register(this);
        new NewReactor(DracFunItemGroup.DRACFUN_REACTOR, DracFunItems.DRACFUN_DRACONIC_REACTOR_CORE, DracFunRecipeType.DRACFUN_BASIC_FUSION_CRAFTER, grid(netherite, block, star)).register(this);

        // Tier 1, 2 and 3 select the wyvern, draconic and chaotic group and fusion crafter in
        // ModularItem's constructor.
        new ModularArmor(DracFunItems.DRACFUN_WYVERN_ARMOR, grid(diamond, ore, new ItemStack(Material.NETHERITE_CHESTPLATE)), 1).register(this);
        // The wyvern armor stack sits in the centre, so a draconic armor can only be crafted from
        // a tier 1 armor; each tier 2 item below follows the same pattern.
        new ModularArmor(DracFunItems.DRACFUN_DRACONIC_ARMOR, grid(netherite, block, DracFunItems.DRACFUN_WYVERN_ARMOR), 2).register(this);
        new ModularArmor(DracFunItems.DRACFUN_CHAOTIC_ARMOR, grid(star, shard, DracFunItems.DRACFUN_DRACONIC_ARMOR), 3).register(this);
        new ModularAxe(DracFunItems.DRACFUN_WYVERN_AXE, grid(diamond, ore, new ItemStack(Material.NETHERITE_AXE)), 1).register(this);
        new ModularAxe(DracFunItems.DRACFUN_DRACONIC_AXE, grid(netherite, block, DracFunItems.DRACFUN_WYVERN_AXE), 2).register(this);
        new ModularBow(DracFunItems.DRACFUN_WYVERN_BOW, grid(diamond, ore, new ItemStack(Material.BOW)), 1).register(this);
        new ModularBow(DracFunItems.DRACFUN_DRACONIC_BOW, grid(netherite, block, DracFunItems.DRACFUN_WYVERN_BOW), 2).register(this);
        new ModularSword(DracFunItems.DRACFUN_WYVERN_SWORD, grid(diamond, ore, new ItemStack(Material.NETHERITE_SWORD)), 1).register(this);
        new ModularSword(DracFunItems.DRACFUN_DRACONIC_SWORD, grid(netherite, block, DracFunItems.DRACFUN_WYVERN_SWORD), 2).register(this);
        new ModularTool(DracFunItems.DRACFUN_WYVERN_PICKAXE, grid(diamond, ore, new ItemStack(Material.NETHERITE_PICKAXE)), 1).register(this);
        new ModularTool(DracFunItems.DRACFUN_DRACONIC_PICKAXE, grid(netherite, block, DracFunItems.DRACFUN_WYVERN_PICKAXE), 2).register(this);
        new ModularTool(DracFunItems.DRACFUN_WYVERN_SHOVEL, grid(diamond, ore, new ItemStack(Material.NETHERITE_SHOVEL)), 1).register(this);
        new ModularTool(DracFunItems.DRACFUN_DRACONIC_SHOVEL, grid(netherite, block, DracFunItems.DRACFUN_WYVERN_SHOVEL), 2).register(this);
        new ModularHoe(DracFunItems.DRACFUN_WYVERN_HOE, grid(diamond, ore, new ItemStack(Material.NETHERITE_HOE)), 1).register(this);
        new ModularHoe(DracFunItems.DRACFUN_DRACONIC_HOE, grid(netherite, block, DracFunItems.DRACFUN_WYVERN_HOE), 2).register(this);
        new ModularCapacitor(DracFunItems.DRACFUN_WYVERN_FLUX_CAPACITOR, grid(diamond, ore, new ItemStack(Material.REDSTONE_BLOCK)), 1).register(this);
        new ModularCapacitor(DracFunItems.DRACFUN_DRACONIC_FLUX_CAPACITOR, grid(netherite, block, DracFunItems.DRACFUN_WYVERN_FLUX_CAPACITOR), 2).register(this);
        // The staff exists only at tier 2 and takes a blaze rod in the centre instead of a
        // lower-tier item.
        new ModularStaff(DracFunItems.DRACFUN_DRACONIC_STAFF, grid(netherite, block, new ItemStack(Material.BLAZE_ROD)), 2).register(this);
    }

    /**
     * A 3x3 grid with the corners, the edges and the centre each of one item.
     */
    @Nonnull
    private static ItemStack[] grid(ItemStack corner, ItemStack edge, ItemStack center) {
        // Indices 0, 2, 6 and 8 are the corners, 1, 3, 5 and 7 the edges and 4 the centre, in
        // row-major order.
        return new ItemStack[] {corner, edge, corner, edge, center, edge, corner, edge, corner};
    }

    @Nonnull
    @Override
    public JavaPlugin getJavaPlugin() {
        return this;
    }

    @Nullable
    @Override
    public String getBugTrackerURL() {
        return null;
    }

}
