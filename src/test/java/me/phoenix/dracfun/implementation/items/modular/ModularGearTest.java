/*
 * Tests the modular gear by building item stacks from registered ids with a module string and a
 * starting charge, then firing their Slimefun handlers directly or breaking blocks through
 * StandInServer. gear stores the modules and adds charge, and assertCharge checks both the stored
 * charge and the energy lore line. hit tries a weapon handler first and falls back to the bow
 * handler, returning the event's damage; fill sets or counts a cube of blocks. Each test works at
 * its own x coordinates in the shared WORLD. reset returns the shared player to standing, with an
 * empty off-hand and no messages, before each test.
 */
package me.phoenix.dracfun.implementation.items.modular;

import io.github.thebusybiscuit.slimefun4.api.events.PlayerRightClickEvent;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.core.attributes.EnergyNetComponent;
import io.github.thebusybiscuit.slimefun4.core.attributes.ProtectionType;
import io.github.thebusybiscuit.slimefun4.core.attributes.ProtectiveArmor;
import io.github.thebusybiscuit.slimefun4.core.handlers.BowShootHandler;
import io.github.thebusybiscuit.slimefun4.core.handlers.ItemUseHandler;
import io.github.thebusybiscuit.slimefun4.core.handlers.WeaponUseHandler;
import io.github.thebusybiscuit.slimefun4.libraries.dough.data.persistent.PersistentDataAPI;

import me.mrCookieSlime.Slimefun.api.BlockStorage;
import me.mrCookieSlime.Slimefun.api.inventory.BlockMenu;
import me.phoenix.dracfun.implementation.items.modular.api.ChargedItem;
import me.phoenix.dracfun.implementation.items.modular.api.Modules;
import me.phoenix.dracfun.utils.LoreUtils;
import me.phoenix.dracfun.utils.Utils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInEntity;
import standin.StandInServer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.StandInServer.PLAYER;
import static standin.StandInServer.WORLD;

class ModularGearTest {

    @BeforeAll
    static void enable() throws Exception {
        StandInServer.enable();
    }

    /**
     * Several handlers branch on sneaking and on the off-hand item, so each test starts from
     * standing with an empty off-hand.
     */
    @BeforeEach
    void reset() {
        PLAYER.messages.clear();
        PLAYER.setSneaking(false);
        PLAYER.getInventory().setItemInOffHand(null);
    }

    /**
     * With modules null the metadata is left as registered, which is how the tests build gear
     * without modules. Otherwise the string is stored under the DRACFUN_MODULES key as
     * space-separated tokens such as "DAMAGE1 DAMAGE3". addCharge runs even for a charge of 0.
     */
    private static ItemStack gear(String id, String modules, int charge) {
        ItemStack stack = SlimefunItem.getById(id).getItem().clone();
        if (modules != null) {
            ItemMeta meta = stack.getItemMeta();
            PersistentDataAPI.setString(meta, Utils.createKey("DRACFUN_MODULES"), modules);
            stack.setItemMeta(meta);
        }
        ((ChargedItem) SlimefunItem.getByItem(stack)).addCharge(stack, charge);
        return stack;
    }

    /**
     * The first lore line must equal LoreUtils.energy for the same charge and capacity. The tests
     * pass 1000 for the wyvern items and 4000 for the staff.
     */
    private static void assertCharge(int charge, int capacity, ItemStack stack) {
        assertEquals(charge, ((ChargedItem) SlimefunItem.getByItem(stack)).getCharge(stack));
        assertEquals(LoreUtils.energy(charge, capacity), stack.getItemMeta().getLore().get(0));
    }

    private static void rightClick(ItemStack stack, Block clicked) {
        // No Bukkit event is fired. The ItemUseHandler gets a new PlayerRightClickEvent with the
        // stack and the clicked block, and a null block stands for a click into the air.
        SlimefunItem.getByItem(stack).callItemHandler(ItemUseHandler.class, h -> h.onRightClick(new PlayerRightClickEvent(PLAYER, stack, clicked)));
    }

    /**
     * Every hit starts at 5 damage against a new StandInEntity. callItemHandler returns false when
     * the item has no WeaponUseHandler, and the bow's handler is then called with the hit entity.
     * The damage is read back after the handler has changed it.
     */
    private static double hit(ItemStack weapon, Entity damager) {
        EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(damager, new StandInEntity(), 5);
        SlimefunItem sfItem = SlimefunItem.getByItem(weapon);
        if (!sfItem.callItemHandler(WeaponUseHandler.class, h -> h.onHit(e, PLAYER, weapon))) {
            sfItem.callItemHandler(BowShootHandler.class, h -> h.onHit(e, (LivingEntity) e.getEntity()));
        }
        return e.getDamage();
    }

    /**
     * Walks the cube of side 2r+1 centred on (x, 64, 0), so r 1 covers 27 blocks and r 2 covers
     * 125. A non-null type is set before counting. A null type only counts, and a null match
     * counts nothing, so the call only fills.
     */
    private static int fill(int x, int r, Material type, Material match) {
        int count = 0;
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    Block b = WORLD.getBlockAt(x + dx, 64 + dy, dz);
                    if (type != null) b.setType(type);
                    if (b.getType() == match) count++;
                }
            }
        }
        return count;
    }

    private static Material type(int x, int y, int z) {
        return WORLD.getBlockAt(x, y, z).getType();
    }

    /** Modular armor loads off-hand food into its gauge and returns the surplus. */
    @Test
    void armorLoadsFood() {
        ItemStack armor = gear("DRACFUN_WYVERN_ARMOR", "AUTO_FEED0", 0);
        PLAYER.setSneaking(true);
        PLAYER.getInventory().setItemInOffHand(new ItemStack(Material.BREAD, 5));
        rightClick(armor, null);
        assertEquals(25, PersistentDataAPI.getInt(armor.getItemMeta(), Modules.AUTO_FEED.getKey(), 0));
        assertEquals(LoreUtils.food(25, 40), armor.getItemMeta().getLore().get(3));
        assertEquals(Material.AIR, PLAYER.getInventory().getItemInOffHand().getType());

        // The gauge has 15 left before its cap of 40. It stops at 40, and one of the five apples
        // stays in the off-hand.
        PLAYER.getInventory().setItemInOffHand(new ItemStack(Material.APPLE, 5));
        rightClick(armor, null);
        assertEquals(40, PersistentDataAPI.getInt(armor.getItemMeta(), Modules.AUTO_FEED.getKey(), 0));
        assertEquals(LoreUtils.food(40, 40), armor.getItemMeta().getLore().get(3));
        assertEquals(new ItemStack(Material.APPLE, 1), PLAYER.getInventory().getItemInOffHand());

        ProtectiveArmor sfItem = (ProtectiveArmor) SlimefunItem.getByItem(armor);
        // The armor covers every protection type and protects without a full set.
        assertArrayEquals(ProtectionType.values(), sfItem.getProtectionTypes());
        assertFalse(sfItem.isFullSetRequired());
    }

    /** Standing, a clicked block, no module or unlisted food leave armor and food alone. */
    @Test
    void armorIgnoresOtherClicks() {
        ItemStack armor = gear("DRACFUN_WYVERN_ARMOR", "AUTO_FEED0", 0);
        ItemStack plain = gear("DRACFUN_WYVERN_ARMOR", null, 0);
        ItemStack bread = new ItemStack(Material.BREAD, 5);
        PLAYER.getInventory().setItemInOffHand(bread);
        // Four cases follow and none may change anything: standing, sneaking on a block, armor
        // without a module, and rotten flesh.
        rightClick(armor, null);
        PLAYER.setSneaking(true);
        rightClick(armor, WORLD.getBlockAt(210, 64, 0));
        rightClick(plain, null);
        assertSame(bread, PLAYER.getInventory().getItemInOffHand());
        PLAYER.getInventory().setItemInOffHand(new ItemStack(Material.ROTTEN_FLESH, 5));
        rightClick(armor, null);
        assertEquals(new ItemStack(Material.ROTTEN_FLESH, 5), PLAYER.getInventory().getItemInOffHand());
        assertEquals(5, bread.getAmount());
        // The lore is still the registered item's, so no gauge line was written.
        assertEquals(SlimefunItem.getById("DRACFUN_WYVERN_ARMOR").getItem().getItemMeta().getLore(), armor.getItemMeta().getLore());
        assertEquals(0, PersistentDataAPI.getInt(armor.getItemMeta(), Modules.AUTO_FEED.getKey(), 0));
        assertEquals(0, PersistentDataAPI.getInt(plain.getItemMeta(), Modules.AUTO_FEED.getKey(), 0));
    }

    /** Breaking a log while sneaking with a harvest module fells the connected logs for one charge. */
    @Test
    void axeFellsConnectedLogs() {
        // Builds a column of four oak logs, a birch log diagonal to its top, and an oak log cut
        // off by air at y 69.
        for (int y = 64; y <= 67; y++) {
            WORLD.getBlockAt(200, y, 0).setType(Material.OAK_LOG);
        }
        WORLD.getBlockAt(201, 68, 1).setType(Material.BIRCH_LOG);
        WORLD.getBlockAt(200, 70, 0).setType(Material.OAK_LOG);
        ItemStack axe = gear("DRACFUN_WYVERN_AXE", "HARVEST1", 5);
        PLAYER.setSneaking(true);
        // Breaking the bottom log while sneaking removes the column and the diagonal birch, but
        // not the log past the gap. The axe drops from 5 to 4 charge.
        StandInServer.breakBlock(PLAYER, WORLD.getBlockAt(200, 64, 0), axe);
        for (int y = 64; y <= 67; y++) {
            assertEquals(Material.AIR, type(200, y, 0));
        }
        assertEquals(Material.AIR, type(201, 68, 1));
        assertEquals(Material.OAK_LOG, type(200, 70, 0));
        assertCharge(4, 1000, axe);
    }

    /** No harvest module, standing, or a block that is no log: only that block breaks, no charge. */
    @Test
    void axeFellsNothingElseWithoutHarvestOrLog() {
        ItemStack plain = gear("DRACFUN_WYVERN_AXE", "DAMAGE1", 5);
        ItemStack harvest = gear("DRACFUN_WYVERN_AXE", "HARVEST1", 5);
        WORLD.getBlockAt(205, 64, 0).setType(Material.OAK_LOG);
        WORLD.getBlockAt(205, 65, 0).setType(Material.OAK_LOG);
        // Each break leaves the log at y 65 alone: a standing break with the harvest axe, a
        // sneaking break of a log without the module, and a sneaking break of stone with it. None
        // of them costs charge.
        StandInServer.breakBlock(PLAYER, WORLD.getBlockAt(205, 64, 0), harvest);
        PLAYER.setSneaking(true);
        WORLD.getBlockAt(205, 66, 0).setType(Material.OAK_LOG);
        StandInServer.breakBlock(PLAYER, WORLD.getBlockAt(205, 66, 0), plain);
        WORLD.getBlockAt(205, 64, 0).setType(Material.STONE);
        StandInServer.breakBlock(PLAYER, WORLD.getBlockAt(205, 64, 0), harvest);
        assertEquals(Material.OAK_LOG, type(205, 65, 0));
        assertCharge(5, 1000, plain);
        assertCharge(5, 1000, harvest);
    }

    /** An arrow from the modular bow adds its damage to the hit; other damagers do not. */
    @Test
    void bowAddsArrowDamage() {
        ItemStack bow = gear("DRACFUN_WYVERN_BOW", null, 0);
        // An arrow dealing 3 adds to the base 5 for 8; with the player as damager the hit stays 5.
        assertEquals(8, hit(bow, new StandInEntity.StandInArrow(3)));
        assertEquals(5, hit(bow, PLAYER));
    }

    /** The energy infuser charges a modular capacitor up to its capacity. */
    @Test
    void capacitorChargedInInfuser() {
        SlimefunItem infuser = SlimefunItem.getById("DRACFUN_ENERGY_INFUSER");
        Block b = WORLD.getBlockAt(230, 64, 0);
        BlockMenu menu = StandInServer.place(PLAYER, infuser.getItem().clone(), b);
        ((EnergyNetComponent) infuser).setCharge(b.getLocation(), 5000000);
        menu.replaceExistingItem(10, gear("DRACFUN_WYVERN_FLUX_CAPACITOR", null, 0));
        StandInServer.tick(b);
        assertCharge(1000, 1000, menu.getItemInSlot(10));
    }

    /** The hoe tills clicked dirt, and the cube around it when sneaking with an AOE module, for one charge. */
    @Test
    void hoeTillsDirt() {
        ItemStack hoe = gear("DRACFUN_WYVERN_HOE", "AOE0", 3);
        WORLD.getBlockAt(215, 64, 0).setType(Material.DIRT);
        // A standing click tills only the clicked dirt and leaves the charge at 3.
        rightClick(hoe, WORLD.getBlockAt(215, 64, 0));
        assertEquals(Material.FARMLAND, type(215, 64, 0));
        assertCharge(3, 1000, hoe);

        // Fills a dirt cube at x 220, turns one cell to stone, and adds dirt at x 222, just
        // outside radius 1.
        fill(220, 1, Material.DIRT, null);
        WORLD.getBlockAt(221, 65, 1).setType(Material.STONE);
        WORLD.getBlockAt(222, 64, 0).setType(Material.DIRT);
        PLAYER.setSneaking(true);
        // Sneaking with AOE0 tills the radius-1 cube: 27 cells minus the stone gives 26 farmland,
        // and the dirt at x 222 stays. The hoe drops from 3 to 2 charge.
        rightClick(hoe, WORLD.getBlockAt(220, 64, 0));
        assertEquals(26, fill(220, 1, null, Material.FARMLAND));
        assertEquals(Material.STONE, type(221, 65, 1));
        assertEquals(Material.DIRT, type(222, 64, 0));
        assertCharge(2, 1000, hoe);
    }

    /** A clicked block that is no dirt is not tilled, nor the cube around it. */
    @Test
    void hoeLeavesOtherBlocks() {
        ItemStack hoe = gear("DRACFUN_WYVERN_HOE", "AOE0", 3);
        fill(225, 1, Material.DIRT, null);
        // The clicked centre is stone, so the 26 dirt blocks around it stay untouched and no
        // charge is used.
        WORLD.getBlockAt(225, 64, 0).setType(Material.STONE);
        PLAYER.setSneaking(true);
        rightClick(hoe, WORLD.getBlockAt(225, 64, 0));
        assertEquals(26, fill(225, 1, null, Material.DIRT));
        assertCharge(3, 1000, hoe);
    }

    /** The staff adds module damage to a hit, breaks a clicked block, and the cube when sneaking with AOE. */
    @Test
    void staffHitsAndBreaks() {
        ItemStack staff = gear("DRACFUN_DRACONIC_STAFF", "DAMAGE0 DAMAGE2 AOE0", 5);
        // DAMAGE0 and DAMAGE2 together raise the hit from 5 to 15 and cost one charge.
        assertEquals(15, hit(staff, PLAYER));
        assertCharge(4, 4000, staff);

        WORLD.getBlockAt(240, 64, 0).setType(Material.STONE);
        WORLD.getBlockAt(241, 64, 0).setType(Material.STONE);
        // A standing click breaks only the clicked block and costs no charge.
        rightClick(staff, WORLD.getBlockAt(240, 64, 0));
        assertEquals(Material.AIR, type(240, 64, 0));
        assertEquals(Material.STONE, type(241, 64, 0));
        assertCharge(4, 4000, staff);

        fill(245, 1, Material.STONE, null);
        PLAYER.setSneaking(true);
        // Sneaking with AOE0 turns all 27 cells of the cube to air, the clicked block included,
        // for one charge.
        rightClick(staff, WORLD.getBlockAt(245, 64, 0));
        assertEquals(27, fill(245, 1, null, Material.AIR));
        assertCharge(3, 4000, staff);
    }

    /** The sword adds the tier values of its damage modules to a hit for one charge. */
    @Test
    void swordAddsModuleDamage() {
        ItemStack sword = gear("DRACFUN_WYVERN_SWORD", "DAMAGE1 DAMAGE3", 5);
        // DAMAGE1 and DAMAGE3 together raise the hit from 5 to 25.
        assertEquals(25, hit(sword, PLAYER));
        assertCharge(4, 1000, sword);
    }

    /** Without damage modules sword and staff leave the hit and their charge alone. */
    @Test
    void weaponsWithoutDamageModulesLeaveTheHit() {
        ItemStack sword = gear("DRACFUN_WYVERN_SWORD", "AOE1", 5);
        ItemStack staff = gear("DRACFUN_DRACONIC_STAFF", null, 5);
        assertEquals(5, hit(sword, PLAYER));
        assertEquals(5, hit(staff, PLAYER));
        assertCharge(5, 1000, sword);
        assertCharge(5, 4000, staff);
    }

    /** Breaking a block while sneaking with AOE modules breaks the cube of the highest tier for one charge. */
    @Test
    void pickaxeBreaksCube() {
        // Fills a 5x5x5 stone cube and adds stone at x 263, just outside radius 2.
        fill(260, 2, Material.STONE, null);
        WORLD.getBlockAt(263, 64, 0).setType(Material.STONE);
        ItemStack pickaxe = gear("DRACFUN_WYVERN_PICKAXE", "AOE1 AOE0", 5);
        PLAYER.setSneaking(true);
        // Of AOE1 and AOE0 the higher tier sets the reach: all 125 cells of the radius-2 cube
        // break, and the stone at x 263 stays. AOE0 reaches only radius 1, as the hoe test shows.
        StandInServer.breakBlock(PLAYER, WORLD.getBlockAt(260, 64, 0), pickaxe);
        assertEquals(125, fill(260, 2, null, Material.AIR));
        assertEquals(Material.STONE, type(263, 64, 0));
        assertCharge(4, 1000, pickaxe);
    }

    /** Standing breaks only the block; sneaking spares a Slimefun block in the cube. */
    @Test
    void shovelBreaksOnlyWhatItMay() {
        ItemStack shovel = gear("DRACFUN_WYVERN_SHOVEL", "AOE0", 5);
        fill(280, 1, Material.DIRT, null);
        // A standing break removes only the clicked block and leaves the charge at 5.
        StandInServer.breakBlock(PLAYER, WORLD.getBlockAt(280, 64, 0), shovel);
        assertEquals(26, fill(280, 1, null, Material.DIRT));
        assertCharge(5, 1000, shovel);

        // The placed infuser has a BlockStorage entry and sits inside the shovel's cube.
        Block infuser = WORLD.getBlockAt(281, 64, 0);
        StandInServer.place(PLAYER, SlimefunItem.getById("DRACFUN_ENERGY_INFUSER").getItem().clone(), infuser);
        WORLD.getBlockAt(280, 64, 0).setType(Material.DIRT);
        PLAYER.setSneaking(true);
        StandInServer.breakBlock(PLAYER, WORLD.getBlockAt(280, 64, 0), shovel);
        // 26 cells turn to air because the infuser's beacon keeps the 27th, and its BlockStorage
        // entry survives.
        assertEquals(26, fill(280, 1, null, Material.AIR));
        assertEquals(Material.BEACON, infuser.getType());
        assertNotNull(BlockStorage.check(infuser));
        assertCharge(4, 1000, shovel);
    }

    /** Gear with no charge is refused with a message and changes nothing. */
    @Test
    void gearWithoutChargeRefused() {
        // Sneaking is on, so the cube and felling paths would run if the gear had charge.
        PLAYER.setSneaking(true);
        assertEquals(5, hit(gear("DRACFUN_WYVERN_SWORD", "DAMAGE3", 0), PLAYER));
        WORLD.getBlockAt(300, 64, 0).setType(Material.OAK_LOG);
        WORLD.getBlockAt(300, 65, 0).setType(Material.OAK_LOG);
        StandInServer.breakBlock(PLAYER, WORLD.getBlockAt(300, 64, 0), gear("DRACFUN_WYVERN_AXE", "HARVEST3", 0));
        // Only the clicked log breaks; felling is refused.
        assertEquals(Material.OAK_LOG, type(300, 65, 0));
        fill(310, 1, Material.STONE, null);
        StandInServer.breakBlock(PLAYER, WORLD.getBlockAt(310, 64, 0), gear("DRACFUN_WYVERN_PICKAXE", "AOE0", 0));
        // The clicked stone breaks and the other 26 stay, so only the cube is refused.
        assertEquals(26, fill(310, 1, null, Material.STONE));
        ItemStack staff = gear("DRACFUN_DRACONIC_STAFF", "DAMAGE3 AOE0", 0);
        assertEquals(5, hit(staff, PLAYER));
        fill(320, 1, Material.STONE, null);
        rightClick(staff, WORLD.getBlockAt(320, 64, 0));
        // Without charge the staff click breaks nothing at all, not even the clicked block.
        assertEquals(27, fill(320, 1, null, Material.STONE));
        fill(330, 1, Material.DIRT, null);
        // As with the pickaxe, the clicked dirt is still tilled and only the 26 around it stay
        // dirt.
        rightClick(gear("DRACFUN_WYVERN_HOE", "AOE0", 0), WORLD.getBlockAt(330, 64, 0));
        assertEquals(26, fill(330, 1, null, Material.DIRT));
        // There is one refusal message for each of six actions: sword hit, axe, pickaxe, staff
        // hit, staff click and hoe.
        assertEquals(6, PLAYER.messages.size());
        assertTrue(PLAYER.messages.stream().allMatch(m -> m.contains("no charge left")));
    }
}
