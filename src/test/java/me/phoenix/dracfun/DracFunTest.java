/*
 * Tests the enabled addon end to end on StandInServer: registration, guide groups, recipe maps,
 * the ore resource, and the infuser and converter machines. The server is enabled once for the
 * whole class, so every test shares one registry and one world. Each machine test places its block
 * at its own x so blocks never overlap, and ticks or clicks the placed menu before checking slots,
 * item charge and stored energy.
 */
package me.phoenix.dracfun;

import static org.junit.jupiter.api.Assertions.*;

import io.github.thebusybiscuit.slimefun4.api.geo.GEOResource;
import io.github.thebusybiscuit.slimefun4.api.items.ItemGroup;
import io.github.thebusybiscuit.slimefun4.api.items.ItemSetting;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.api.items.groups.NestedItemGroup;
import io.github.thebusybiscuit.slimefun4.api.recipes.RecipeType;
import io.github.thebusybiscuit.slimefun4.core.attributes.EnergyNetComponent;
import io.github.thebusybiscuit.slimefun4.implementation.Slimefun;
import io.github.thebusybiscuit.slimefun4.libraries.dough.data.persistent.PersistentDataAPI;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.mrCookieSlime.Slimefun.api.inventory.BlockMenu;
import me.mrCookieSlime.Slimefun.api.item_transport.ItemTransportFlow;
import me.phoenix.dracfun.implementation.items.modular.api.ChargedItem;
import me.phoenix.dracfun.implementation.setup.DracFunItemGroup;
import me.phoenix.dracfun.implementation.setup.DracFunRecipeType;
import me.phoenix.dracfun.utils.Theme;
import me.phoenix.dracfun.utils.Utils;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

class DracFunTest {

    /**
     * The registered infuser and tier 1 axe, cast to the interfaces whose charge methods the tests
     * call.
     */
    private static EnergyNetComponent infuser;
    private static ChargedItem axe;

    @BeforeAll
    static void enable() throws Exception {
        // Enabling runs DracFun.onEnable, which fills the registry the later lookups read.
        StandInServer.enable();
        infuser = (EnergyNetComponent) item("ENERGY_INFUSER");
        axe = (ChargedItem) item("WYVERN_AXE");
    }

    private static SlimefunItem item(String id) {
        return SlimefunItem.getById("DRACFUN_" + id);
    }

    /**
     * Blocks along the x axis at y 70 and z 0; each test passes its own x.
     */
    private static Block block(int x) {
        return StandInServer.WORLD.getBlockAt(x, 70, 0);
    }

    private static ItemStack stack(String id, int amount) {
        // Clones the registered stack so setAmount and charge changes do not alter the item kept
        // in the registry.
        ItemStack stack = item(id).getItem().clone();
        stack.setAmount(amount);
        return stack;
    }

    /**
     * A netherite chestplate tagged with only a Slimefun item id, imitating an item stored under
     * an id that may no longer match a current one.
     */
    private static ItemStack oldItem(String id, int amount) {
        ItemStack stack = new ItemStack(Material.NETHERITE_CHESTPLATE, amount);
        ItemMeta meta = stack.getItemMeta();
        PersistentDataAPI.setString(meta, Slimefun.getItemDataService().getKey(), id);
        stack.setItemMeta(meta);
        return stack;
    }

    private static boolean click(BlockMenu menu, int slot) {
        // Returns the click handler's own result, which itemConverterUpdatesOldItems expects to be
        // false for slot 13.
        return menu.getMenuClickHandler(slot).onClick(StandInServer.PLAYER, slot, menu.getItemInSlot(slot), null);
    }

    /** Enabling registers every item, its groups and the GEO resource. */
    @Test
    void startRegistersEveryItem() {
        Set<String> ids = new HashSet<>();
        for (String id : List.of("DRACONIUM_ORE", "AWAKENED_DRACONIUM_BLOCK", "CHAOS_SHARD", "ITEM_CONVERTER", "ENERGY_INFUSER",
                "DRACONIC_REACTOR_CORE", "WYVERN_ARMOR", "DRACONIC_ARMOR", "CHAOTIC_ARMOR", "WYVERN_AXE", "DRACONIC_AXE", "WYVERN_BOW",
                "DRACONIC_BOW", "WYVERN_SWORD", "DRACONIC_SWORD", "WYVERN_PICKAXE", "DRACONIC_PICKAXE", "WYVERN_SHOVEL", "DRACONIC_SHOVEL",
                "WYVERN_HOE", "DRACONIC_HOE", "WYVERN_FLUX_CAPACITOR", "DRACONIC_FLUX_CAPACITOR", "DRACONIC_STAFF")) {
            ids.add("DRACFUN_" + id);
        }
        // Comparing with the registry's whole key set also proves nothing beyond these 24 ids is
        // registered.
        assertEquals(ids, Slimefun.getRegistry().getSlimefunItemIds().keySet());
        assertSame(DracFunItemGroup.DRACFUN_MATERIAL, item("DRACONIUM_ORE").getItemGroup());
        assertSame(DracFunItemGroup.DRACFUN_ELECTRIC, item("ENERGY_INFUSER").getItemGroup());
        assertSame(DracFunItemGroup.DRACFUN_REACTOR, item("DRACONIC_REACTOR_CORE").getItemGroup());
        assertSame(DracFunItemGroup.DRACFUN_WYVERN_GEAR, item("WYVERN_AXE").getItemGroup());
        // assertSame shows the ore is one object that is both the Slimefun item and the GEO
        // resource.
        assertSame(item("DRACONIUM_ORE"), Slimefun.getRegistry().getGEOResources().get(Utils.createKey("DRACFUN_DRACONIUM_ORE")));
    }

    /** DRACFUN_NESTED with its labelled sub-groups; the gear groups as dyed helmets. */
    @Test
    void guideShowsNestedGroups() {
        NestedItemGroup nested = DracFunItemGroup.DRACFUN_NESTED;
        String main = Theme.getMain();
        assertTrue(Slimefun.getRegistry().getAllItemGroups().contains(nested));
        assertEquals(main, nested.getItem(StandInServer.PLAYER).getItemMeta().getDisplayName());
        Map<String, String> labels = new HashMap<>();
        Map<String, Color> dyes = new HashMap<>();
        for (ItemGroup group : nested.getSubGroups()) {
            ItemMeta icon = group.getItem(StandInServer.PLAYER).getItemMeta();
            labels.put(group.getKey().getKey(), icon.getDisplayName());
            if (group.getItem(StandInServer.PLAYER).getType() == Material.LEATHER_HELMET) dyes.put(group.getKey().getKey(), ((LeatherArmorMeta) icon).getColor());
        }
        assertEquals(Map.of("dracfun_material", main + ChatColor.GREEN + "Materials", "dracfun_energy_core", main + ChatColor.RED + "EnergyCore",
                "dracfun_wyvern_gear", main + ChatColor.DARK_PURPLE + "WyvernGear", "dracfun_draconic_gear", main + ChatColor.GOLD + "DraconicGear",
                "dracfun_chaotic_gear", main + ChatColor.DARK_GRAY + "ChaoticGear", "dracfun_module", main + ChatColor.AQUA + "Modules",
                "dracfun_electric", main + ChatColor.YELLOW + "Electric", "dracfun_reactor", main + ChatColor.GOLD + "Reactor"), labels);
        assertEquals(Map.of("dracfun_wyvern_gear", Color.PURPLE, "dracfun_draconic_gear", Color.ORANGE, "dracfun_chaotic_gear", Color.BLACK), dyes);
    }

    /** An item of a fusion crafter type has its recipe and output in that tier's map. */
    @Test
    void fusionRecipeTypesFillTheirTiersMap() {
        Map<RecipeType, Map<ItemStack[], ItemStack>> maps = Map.of(DracFunRecipeType.DRACFUN_BASIC_FUSION_CRAFTER, DracFunRecipeType.BASIC_RECIPES,
                DracFunRecipeType.DRACFUN_WYVERN_FUSION_CRAFTER, DracFunRecipeType.WYVERN_RECIPES,
                DracFunRecipeType.DRACFUN_DRACONIC_FUSION_CRAFTER, DracFunRecipeType.DRACONIC_RECIPES,
                DracFunRecipeType.DRACFUN_CHAOTIC_FUSION_CRAFTER, DracFunRecipeType.CHAOTIC_RECIPES);
        for (SlimefunItem sfItem : Slimefun.getRegistry().getSlimefunItemIds().values()) {
            Map<ItemStack[], ItemStack> map = maps.get(sfItem.getRecipeType());
            // Arrays use identity for equals and hashCode, so the lookup only succeeds when the
            // map stores the very array instance the item was given.
            if (map != null) assertSame(sfItem.getItem(), map.get(sfItem.getRecipe()), sfItem.getId());
        }
        // Counted from registerItems: 2 basic (infuser and reactor core), 8 wyvern items, 9
        // draconic (the staff included) and 1 chaotic armor.
        assertEquals(List.of(2, 8, 9, 1), List.of(DracFunRecipeType.BASIC_RECIPES.size(), DracFunRecipeType.WYVERN_RECIPES.size(),
                DracFunRecipeType.DRACONIC_RECIPES.size(), DracFunRecipeType.CHAOTIC_RECIPES.size()));
    }

    /** Draconium ore: End supply within its settings, none elsewhere; max-ores at min-ores gives min-ores. */
    @Test
    @SuppressWarnings("unchecked")
    void draconiumOreSuppliesOnlyTheEnd() {
        GEOResource ore = Slimefun.getRegistry().getGEOResources().get(Utils.createKey("DRACFUN_DRACONIUM_ORE"));
        Map<String, Object> settings = new HashMap<>();
        for (ItemSetting<?> setting : ((SlimefunItem) ore).getItemSettings()) settings.put(setting.getKey(), setting.getValue());
        Set<Integer> supplies = new HashSet<>();
        // 300 draws are enough to expect every value in the range to appear at least once.
        for (int i = 0; i < 300; i++) {
            supplies.add(ore.getDefaultSupply(World.Environment.THE_END, Biome.THE_END));
            assertEquals(0, ore.getDefaultSupply(World.Environment.NORMAL, Biome.PLAINS));
        }
        Set<Integer> range = new HashSet<>();
        // max-ores is exclusive: the expected set runs from min-ores up to max-ores - 1.
        for (int i = (Integer) settings.get("min-ores"); i < (Integer) settings.get("max-ores"); i++) range.add(i);
        assertEquals(range, supplies);
        // Assumes the second item setting is max-ores.
        ItemSetting<Integer> maxOres = (ItemSetting<Integer>) ((SlimefunItem) ore).getItemSettings().get(1);
        maxOres.update(8);
        assertEquals(8, ore.getDefaultSupply(World.Environment.THE_END, Biome.THE_END));
        // The setting lives on the registered item all tests share, so it is set again after the
        // check.
        maxOres.update(12);
    }

    /** Cargo inserts into the infuser's 10 only, withdraws from 16 only; none on the converter. */
    @Test
    void cargoSlots() {
        ItemStack diamond = new ItemStack(Material.DIAMOND);
        BlockMenu infuser = StandInServer.place(StandInServer.PLAYER, stack("ENERGY_INFUSER", 1), block(0));
        // A diamond is used as the probe item for both flows.
        assertArrayEquals(new int[] {10}, infuser.getPreset().getSlotsAccessedByItemTransport(infuser, ItemTransportFlow.INSERT, diamond));
        assertArrayEquals(new int[] {16}, infuser.getPreset().getSlotsAccessedByItemTransport(infuser, ItemTransportFlow.WITHDRAW, diamond));
        BlockMenu converter = StandInServer.place(StandInServer.PLAYER, stack("ITEM_CONVERTER", 1), block(1));
        // Zero slots for every transport flow means cargo cannot touch the converter at all.
        for (ItemTransportFlow flow : ItemTransportFlow.values()) assertEquals(0, converter.getPreset().getSlotsAccessedByItemTransport(converter, flow, diamond).length);
    }

    /** Gear charged at 1000 J a charge, moved to 16 when full; breaking drops 10 and 16. */
    @Test
    void energyInfuserChargesGear() {
        Block b = block(2);
        Location l = b.getLocation();
        BlockMenu menu = StandInServer.place(StandInServer.PLAYER, stack("ENERGY_INFUSER", 1), b);
        // At 1000 J a charge, 1,500,000 J is enough for the tier 1 axe's full 1000 charges with
        // 500,000 J left.
        infuser.setCharge(l, 1_500_000);
        menu.replaceExistingItem(10, stack("WYVERN_AXE", 1));
        StandInServer.tick(b);
        assertEquals(1000, axe.getCharge(menu.getItemInSlot(10)));
        assertEquals(500_000, infuser.getCharge(l));
        // The second tick finds the axe full and moves it from 10 to 16.
        StandInServer.tick(b);
        assertNull(menu.getItemInSlot(10));
        ItemStack shard = stack("CHAOS_SHARD", 1);
        // Dropped items are expected in this order: the input slot 10 first, then the output slot
        // 16.
        List<ItemStack> contents = List.of(shard, menu.getItemInSlot(16));
        menu.replaceExistingItem(10, shard);
        StandInServer.WORLD.drops.clear();
        StandInServer.breakBlock(StandInServer.PLAYER, b, new ItemStack(Material.AIR));
        assertEquals(contents, StandInServer.WORLD.drops);
    }

    /** Partial charge; uncharged items pass; blocked, stacked, vanilla wait; status while viewed. */
    @Test
    void energyInfuserRules() {
        Block b = block(3);
        Location l = b.getLocation();
        BlockMenu menu = StandInServer.place(StandInServer.PLAYER, stack("ENERGY_INFUSER", 1), b);
        // 300,500 J covers 300 charges at 1000 J each; the asserts below expect the buffer at 0
        // afterwards.
        infuser.setCharge(l, 300_500);
        menu.replaceExistingItem(10, stack("WYVERN_AXE", 1));
        StandInServer.tick(b);
        assertEquals(300, axe.getCharge(menu.getItemInSlot(10)));
        assertEquals(0, infuser.getCharge(l));
        // With no one viewing the menu, the status item in slot 13 is not updated to show the
        // stored energy.
        assertNotEquals(ChatColor.GREEN + "300500", menu.getItemInSlot(13).getItemMeta().getLore().get(0));
        // An item with no charge is passed straight to slot 16 on the next tick.
        menu.replaceExistingItem(10, stack("CHAOS_SHARD", 1));
        StandInServer.tick(b);
        assertNull(menu.getItemInSlot(10));
        assertEquals(item("CHAOS_SHARD"), SlimefunItem.getByItem(menu.getItemInSlot(16)));
        ItemStack full = stack("WYVERN_AXE", 1);
        axe.addCharge(full, 1000);
        infuser.setCharge(l, 4_000_000);
        // A full axe, a stack of two axes and a vanilla diamond each stay in slot 10 untouched,
        // and no energy is spent.
        for (ItemStack waiting : List.of(full, stack("WYVERN_AXE", 2), new ItemStack(Material.DIAMOND))) {
            menu.replaceExistingItem(10, waiting);
            StandInServer.tick(b);
            assertSame(waiting, menu.getItemInSlot(10));
            assertEquals(4_000_000, infuser.getCharge(l));
        }
        // Opening the menu makes the next tick write the stored energy into slot 13's lore.
        menu.open(StandInServer.PLAYER);
        StandInServer.tick(b);
        menu.close();
        assertEquals(ChatColor.GREEN + "4000000", menu.getItemInSlot(13).getItemMeta().getLore().get(0));
    }

    /** Clicking 13 replaces an old item by the current one in 16, amount kept. */
    @Test
    void itemConverterUpdatesOldItems() {
        BlockMenu menu = StandInServer.place(StandInServer.PLAYER, stack("ITEM_CONVERTER", 1), block(4));
        menu.replaceExistingItem(10, oldItem("DRACFUN_AWAKENED_DRACONIUM_BLOCK", 5));
        // The click handler's false result is checked along with the conversion.
        assertFalse(click(menu, 13));
        assertNull(menu.getItemInSlot(10));
        assertEquals(stack("AWAKENED_DRACONIUM_BLOCK", 5), menu.getItemInSlot(16));
        menu.replaceExistingItem(16, null);
        // An older chestplate id is converted to the current chaotic armor, keeping the amount of
        // 2.
        menu.replaceExistingItem(10, oldItem("DRACFUN_CHAOTIC_CHESTPLATE", 2));
        click(menu, 13);
        assertNull(menu.getItemInSlot(10));
        assertEquals(stack("CHAOTIC_ARMOR", 2), menu.getItemInSlot(16));
    }

    /** Nothing converts while 16 is full, or for an unknown, unlisted or missing id. */
    @Test
    void itemConverterLeavesWhatItCannotUpdate() {
        BlockMenu menu = StandInServer.place(StandInServer.PLAYER, stack("ITEM_CONVERTER", 1), block(5));
        // An unknown id, a current item with no conversion, and a vanilla item with no id all stay
        // in slot 10.
        for (ItemStack input : List.of(oldItem("DRACFUN_UNKNOWN", 1), stack("CHAOS_SHARD", 1), new ItemStack(Material.DIAMOND))) {
            menu.replaceExistingItem(10, input);
            click(menu, 13);
            assertSame(input, menu.getItemInSlot(10));
            assertNull(menu.getItemInSlot(16));
        }
        // With slot 16 occupied, even a convertible input is left in slot 10.
        menu.replaceExistingItem(16, new ItemStack(Material.DIAMOND));
        menu.replaceExistingItem(10, stack("WYVERN_AXE", 1));
        click(menu, 13);
        assertEquals(stack("WYVERN_AXE", 1), menu.getItemInSlot(10));
    }

}
