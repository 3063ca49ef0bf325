/*
 * Tests the Draconic reactor core by placing it through StandInServer, then driving its menu click
 * handlers, chat input and ticks, and reading the stored values back through ReactorInfo at the
 * block's location. The helpers place, click and tick share the block, l and menu fields, so place
 * must run first in each test. The shared PLAYER collects chat messages and the open menu. reset
 * clears both before each test, so click reads only a message sent during the current test.
 */
package me.phoenix.dracfun.implementation.items.electric.reactor;

import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;

import java.util.List;
import java.util.Map;

import me.mrCookieSlime.Slimefun.api.BlockStorage;
import me.mrCookieSlime.Slimefun.api.inventory.BlockMenu;
import me.mrCookieSlime.Slimefun.api.item_transport.ItemTransportFlow;
import me.phoenix.dracfun.utils.Theme;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.StandInServer.PLAYER;
import static standin.StandInServer.WORLD;

class NewReactorTest {

    /**
     * Maps each settings button slot to the ReactorInfo value its chat input is written into. Both
     * settings tests walk these three entries. Map.of gives no fixed order, but each entry is
     * checked on its own.
     */
    private static final Map<Integer, ReactorInfo> SETTINGS = Map.of(10, ReactorInfo.INPUT_ENERGY, 12, ReactorInfo.MIN_SATURATION, 14, ReactorInfo.FUEL_USE_RATE);
    /**
     * Expected refusal text, built like the success messages: the Theme main prefix followed by
     * the error-styled sentence.
     */
    private static final String INVALID = Theme.getMain() + Theme.ERROR.apply("Invalid input! Your input should be within the range of 0 to 100.");

    private Block block;
    private Location l;
    private BlockMenu menu;

    @BeforeAll
    static void enable() throws Exception {
        StandInServer.enable();
    }

    @BeforeEach
    void reset() {
        PLAYER.messages.clear();
        PLAYER.openMenu = null;
    }

    /**
     * Each test passes its own x, so no two tests share a location or its BlockStorage data; y 64
     * and z 0 stay fixed. The registered item is cloned before it is placed.
     */
    private void place(int x) {
        block = WORLD.getBlockAt(x, 64, 0);
        menu = StandInServer.place(PLAYER, SlimefunItem.getById("DRACFUN_DRACONIC_REACTOR_CORE").getItem().clone(), block);
        l = block.getLocation();
    }

    /**
     * Calls the slot's handler directly with a null click action and returns the newest chat
     * message. If the handler sent nothing, the index is -1 and the get throws.
     */
    private String click(int slot) {
        menu.getMenuClickHandler(slot).onClick(PLAYER, slot, menu.getItemInSlot(slot), null);
        return PLAYER.messages.get(PLAYER.messages.size() - 1);
    }

    /**
     * Runs the block ticker once per pass, always on the block placed last.
     */
    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            StandInServer.tick(block);
        }
    }

    /** Placing the core writes every reactor value at its start. */
    @Test
    void placingStartsCold() {
        place(100);
        assertEquals("STATE_COLD", ReactorInfo.STATE.get(l));
        assertEquals("false", ReactorInfo.INITIALIZED.get(l));
        assertEquals("false", ReactorInfo.FAILSAFE.get(l));
        for (ReactorInfo info : List.of(ReactorInfo.INPUT_ENERGY, ReactorInfo.TEMPERATURE, ReactorInfo.SATURATION,
                ReactorInfo.MAX_SATURATION, ReactorInfo.REACTABLE_FUEL, ReactorInfo.CONVERTED_FUEL, ReactorInfo.SHIELD_CHARGE,
                ReactorInfo.MAX_SHIELD_CHARGE, ReactorInfo.GENERATION_RATE, ReactorInfo.FIELD_DRAIN, ReactorInfo.FIELD_INPUT_RATE,
                ReactorInfo.FUEL_USE_RATE)) {
            assertEquals(0, info.getInt(l), info.name());
        }
        // Unlike the other values the countdown does not start at zero; any start from 120 to 239
        // is accepted.
        int countdown = ReactorInfo.EXPLOSION_COUNTDOWN.getInt(l);
        assertTrue(countdown >= 120 && countdown <= 239, "countdown " + countdown);
    }

    /** Each setting button closes the menu and stores the number typed in chat. */
    @Test
    void settingsStoreTypedNumber() {
        place(101);
        Map<Integer, String> typed = Map.of(10, "1", 12, "99", 14, "42");
        // The menu is opened before each click so the test can see that the click closes it. The
        // player's next chat line is then taken as the new value.
        SETTINGS.forEach((slot, info) -> {
            menu.open(PLAYER);
            menu.getMenuClickHandler(slot).onClick(PLAYER, slot, menu.getItemInSlot(slot), null);
            assertFalse(menu.hasViewer());
            assertNull(PLAYER.openMenu);
            PLAYER.chat(typed.get(slot));
            assertEquals(typed.get(slot), info.get(l));
        });
        // Valid input is stored without any chat reply.
        assertTrue(PLAYER.messages.isEmpty());
    }

    /** Text that is no number from 1 to 99 is refused with the error and nothing is stored. */
    @Test
    void settingsRefuseInvalidInput() {
        place(102);
        SETTINGS.forEach((slot, info) -> {
            String before = info.get(l);
            // "abc" is not a number, while 0 and 100 sit just outside the accepted 1 to 99. After
            // each attempt the stored value must equal the one read before.
            for (String input : List.of("abc", "0", "100")) {
                PLAYER.messages.clear();
                menu.getMenuClickHandler(slot).onClick(PLAYER, slot, menu.getItemInSlot(slot), null);
                PLAYER.chat(input);
                assertEquals(List.of(INVALID), PLAYER.messages, slot + " " + input);
                assertEquals(before, info.get(l));
            }
        });
    }

    /** Slot 16 flips the fail-safe and names its new state. */
    @Test
    void failsafeToggles() {
        place(103);
        assertEquals(Theme.getMain() + Theme.SUCCESS.apply("Fail-safe mechanism has been turned to ON"), click(16));
        assertTrue(ReactorInfo.FAILSAFE.getBool(l));
        assertEquals(Theme.getMain() + Theme.SUCCESS.apply("Fail-safe mechanism has been turned to OFF"), click(16));
        assertFalse(ReactorInfo.FAILSAFE.getBool(l));
    }

    /** Charge, heat up, activate, shut down and cool back to cold. */
    @Test
    void chargeActivateShutdown() {
        place(104);
        assertEquals(Theme.getMain() + Theme.SUCCESS.apply("The reactor is charging!"), click(30));
        assertEquals("STATE_WARMING_UP", ReactorInfo.STATE.get(l));
        // After fifteen ticks of warming up, the temperature reads 1000.
        tick(15);
        assertEquals(1000, ReactorInfo.TEMPERATURE.getInt(l));
        assertEquals(Theme.getMain() + Theme.SUCCESS.apply("The reactor has been activated!"), click(31));
        assertEquals("STATE_RUNNING", ReactorInfo.STATE.get(l));
        assertEquals(Theme.getMain() + Theme.SUCCESS.apply("The reactor has been deactivated!"), click(32));
        assertEquals("STATE_STOPPING", ReactorInfo.STATE.get(l));
        // Cooling from 1000 leaves 100 after nine ticks and the state is still STOPPING. The tenth
        // tick reaches 0 and COLD, which fits a drop of 100 per tick.
        tick(9);
        assertEquals(100, ReactorInfo.TEMPERATURE.getInt(l));
        assertEquals("STATE_STOPPING", ReactorInfo.STATE.get(l));
        tick(1);
        assertEquals(0, ReactorInfo.TEMPERATURE.getInt(l));
        assertEquals("STATE_COLD", ReactorInfo.STATE.get(l));
    }

    /** The buttons refuse where the state or the heat does not allow it. */
    @Test
    void controlsRefuseOutOfState() {
        place(105);
        String activateRefused = Theme.getMain() + Theme.ERROR.apply("Conditions for initialization remain unfulfilled!");
        assertEquals(activateRefused, click(31));
        assertEquals(Theme.getMain() + Theme.ERROR.apply("Conditions for deactivation remain unfulfilled!"), click(32));
        assertEquals("STATE_COLD", ReactorInfo.STATE.get(l));
        // This charge click is accepted; the second one below is refused because the core is no
        // longer cold.
        click(30);
        assertEquals(Theme.getMain() + Theme.ERROR.apply("Conditions for charging remain unfulfilled!"), click(30));
        // After nine ticks of warming, activation is still refused.
        tick(9);
        assertEquals(activateRefused, click(31));
        // After the tenth tick, two sets of values are tried and activation stays refused for
        // both: saturation 4 of 10, then saturation 5 of 10 with shield charge 4 of 10.
        tick(1);
        ReactorInfo.MAX_SATURATION.set(l, 10);
        ReactorInfo.SATURATION.set(l, 4);
        assertEquals(activateRefused, click(31));
        ReactorInfo.SATURATION.set(l, 5);
        ReactorInfo.MAX_SHIELD_CHARGE.set(l, 10);
        ReactorInfo.SHIELD_CHARGE.set(l, 4);
        assertEquals(activateRefused, click(31));
        assertEquals("STATE_WARMING_UP", ReactorInfo.STATE.get(l));
        // Deactivation is accepted while warming up, not only while running.
        click(32);
        assertEquals("STATE_STOPPING", ReactorInfo.STATE.get(l));
    }

    /** Slot 49 closes the control menu and opens the status menu for the player. */
    @Test
    void statusMenuOpens() {
        place(106);
        menu.open(PLAYER);
        menu.getMenuClickHandler(49).onClick(PLAYER, 49, menu.getItemInSlot(49), null);
        assertFalse(menu.hasViewer());
        // After the click the player's open menu is the status menu, and slot 0 of it holds the
        // temperature display.
        ItemStack temperature = PLAYER.openMenu.getItemInSlot(0);
        assertEquals(Material.RED_STAINED_GLASS_PANE, temperature.getType());
        assertEquals(ChatColor.RED + "Core Temperature", temperature.getItemMeta().getDisplayName());
    }

    /** Breaking drops slots 37 and 43; only a reactor that is not cold explodes. */
    @Test
    void breakDropsAndExplodesUnlessCold() {
        // The world's drop and explosion lists outlive each test, so they are emptied before this
        // test counts them.
        WORLD.drops.clear();
        WORLD.explosions.clear();
        place(107);
        ItemStack input = new ItemStack(Material.DIRT, 3);
        ItemStack output = new ItemStack(Material.STONE, 5);
        menu.replaceExistingItem(37, input);
        menu.replaceExistingItem(43, output);
        // Breaking a cold core drops the items in slots 37 and 43, in that order, and leaves air
        // without an explosion.
        StandInServer.breakBlock(PLAYER, block, new ItemStack(Material.AIR));
        assertEquals(List.of(input, output), WORLD.drops);
        assertTrue(WORLD.explosions.isEmpty());
        assertEquals(Material.AIR, block.getType());

        place(108);
        // Charging leaves this core warming up. Breaking it then explodes at its location and
        // removes its BlockStorage id and state.
        click(30);
        StandInServer.breakBlock(PLAYER, block, new ItemStack(Material.AIR));
        assertEquals(List.of(l), WORLD.explosions);
        assertNull(BlockStorage.getLocationInfo(l, "id"));
        assertNull(ReactorInfo.STATE.get(l));
    }

    /** Cargo may insert only into slot 37 and withdraw only from slot 43. */
    @Test
    void cargoSlots() {
        place(109);
        ItemStack stack = new ItemStack(Material.DIRT);
        // Any item will do here; the dirt stack only serves to ask which slots the preset opens to
        // cargo.
        assertArrayEquals(new int[] {37}, menu.getPreset().getSlotsAccessedByItemTransport(menu, ItemTransportFlow.INSERT, stack));
        assertArrayEquals(new int[] {43}, menu.getPreset().getSlotsAccessedByItemTransport(menu, ItemTransportFlow.WITHDRAW, stack));
    }
}
