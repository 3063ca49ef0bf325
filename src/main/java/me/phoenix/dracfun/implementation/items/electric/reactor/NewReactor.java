/*
 * Defines a placeable reactor block whose settings and runtime values are kept in per-block
 * storage keyed by location. Placement writes the starting values, and menu click handlers later
 * read and change them. Two chest-menu presets share the block's id. One is a control menu whose
 * buttons prompt for chat input, toggle the fail-safe or switch the stored state. The other is a
 * status menu opened from the control menu. Activation and shutdown are gated on the stored state
 * string, and breaking a reactor that is not cold removes it in an explosion.
 */
package me.phoenix.dracfun.implementation.items.electric.reactor;

import io.github.thebusybiscuit.slimefun4.api.items.ItemGroup;
import io.github.thebusybiscuit.slimefun4.api.items.ItemSetting;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;
import io.github.thebusybiscuit.slimefun4.api.items.settings.DoubleRangeSetting;
import io.github.thebusybiscuit.slimefun4.api.recipes.RecipeType;
import io.github.thebusybiscuit.slimefun4.core.attributes.EnergyNetComponent;
import io.github.thebusybiscuit.slimefun4.core.attributes.EnergyNetProvider;
import io.github.thebusybiscuit.slimefun4.core.handlers.BlockPlaceHandler;
import io.github.thebusybiscuit.slimefun4.implementation.Slimefun;
import io.github.thebusybiscuit.slimefun4.implementation.handlers.SimpleBlockBreakHandler;
import io.github.thebusybiscuit.slimefun4.libraries.dough.blocks.BlockPosition;
import io.github.thebusybiscuit.slimefun4.libraries.dough.items.CustomItemStack;
import io.github.thebusybiscuit.slimefun4.libraries.dough.protection.Interaction;
import io.github.thebusybiscuit.slimefun4.utils.ChatUtils;
import io.github.thebusybiscuit.slimefun4.utils.ChestMenuUtils;
import io.github.thebusybiscuit.slimefun4.utils.SlimefunUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import me.mrCookieSlime.CSCoreLibPlugin.Configuration.Config;
import me.mrCookieSlime.Slimefun.Objects.handlers.BlockTicker;
import me.mrCookieSlime.Slimefun.api.BlockStorage;
import me.mrCookieSlime.Slimefun.api.inventory.BlockMenu;
import me.mrCookieSlime.Slimefun.api.inventory.BlockMenuPreset;
import me.mrCookieSlime.Slimefun.api.inventory.DirtyChestMenu;
import me.mrCookieSlime.Slimefun.api.item_transport.ItemTransportFlow;
import me.phoenix.dracfun.implementation.DracFunItems;
import me.phoenix.dracfun.utils.Theme;
import me.phoenix.dracfun.utils.Utils;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;

public class NewReactor extends SlimefunItem implements EnergyNetProvider, EnergyNetComponent {

    // GUI DESIGN

    private final int[] BORDER = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 13, 15, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 39, 41, 48, 50};

    private final int INPUT_SLOT = 37;
    /**
     * Ring around the input slot covering rows 3 to 5 and columns 0 to 2, with slot 37 (row 4,
     * column 1) in the middle.
     */
    private final int[] INPUT_BORDER = {27, 28, 29, 36, 38, 45, 46, 47};

    private final int OUTPUT_SLOT = 43;
    /**
     * Mirror of the input ring on the right side: rows 3 to 5, columns 6 to 8, around slot 43 (row
     * 4, column 7).
     */
    private final int[] OUTPUT_BORDER = {33, 34, 35, 42, 44, 51, 52, 53};

    /**
     * Setting buttons on the second row, each sitting between the gray panes at 9, 11, 13, 15 and
     * 17.
     */
    private final int SHIELD_SET = 10;
    private final int MIN_SATURATION_SET = 12;
    private final int FUEL_RATE_SET = 14;
    private final int FAILSAFE_SET = 16;

    /**
     * Control buttons on row 3, columns 3 to 5, between the input and output rings.
     */
    private final int CHARGE_SET = 30;
    private final int ACTIVATE_SET = 31;
    private final int SHUTDOWN_SET = 32;

    /**
     * Row 5, column 4, flanked by the border panes at 48 and 50.
     */
    private final int STATS_SET = 49;

    /**
     * Slots of the separate status menu; they share numbers with the control menu but never appear
     * in it.
     */
    private final int[] STATUS_BORDER = {2, 3, 4, 5, 6, 11, 15, 20, 24, 29, 33, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 47, 48, 50, 51, 53};
    /**
     * A 3x3 orange block at rows 1 to 3, columns 3 to 5.
     */
    private final int[] REACTOR = {12, 13, 14, 21, 22, 23, 30, 31, 32};

    /**
     * Each gauge is a column of four slots in rows 0 to 3: temperature in column 0 and field
     * strength in column 1, with saturation and conversion level in columns 7 and 8.
     */
    private final int[] CORE_TEMPERATURE = {0, 9, 18, 27};
    private final int[] CONTAINMENT_FIELD_STRENGTH = {1, 10, 19, 28};
    private final int[] ENERGY_SATURATION = {7, 16, 25, 34};
    private final int[] FUEL_CONVERSION_LEVEL = {8, 17, 26, 35};
    /**
     * Rate readouts on the bottom row at columns 1, 4 and 7; slot 49 here belongs to the status
     * menu, not to the stats button.
     */
    private final int GENERATION_RATE_SLOT = 46;
    private final int FIELD_INPUT_RATE_SLOT = 49;
    private final int FUEL_CONVERSION_RATE_SLOT = 52;

    /**
     * The two empty strings are blank lore lines; setupStats draws these items as they are.
     */
    private final ItemStack CORE_TEMPERATURE_ITEM = new CustomItemStack(Material.RED_STAINED_GLASS_PANE,
            ChatColor.RED + "Core Temperature", "", "");
    private final ItemStack CONTAINMENT_FIELD_STRENGTH_ITEM = new CustomItemStack(Material.CYAN_STAINED_GLASS_PANE,
            ChatColor.AQUA + "Containment Field Strength", "", "");
    private final ItemStack ENERGY_SATURATION_ITEM = new CustomItemStack(Material.LIME_STAINED_GLASS_PANE,
            ChatColor.GREEN + "Energy Saturation", "", "");
    private final ItemStack FUEL_CONVERSION_LEVEL_ITEM = new CustomItemStack(Material.YELLOW_STAINED_GLASS_PANE,
            ChatColor.YELLOW + "Fuel Conversion Level", "", "");
    private final ItemStack GENERATION_RATE_ITEM = new CustomItemStack(Material.RED_STAINED_GLASS_PANE,
            ChatColor.RED + "Generation Rate", ChatColor.WHITE + "This is the current RF/t being generated by the reactor.", "");
    private final ItemStack FIELD_INPUT_RATE_ITEM = new CustomItemStack(Material.CYAN_STAINED_GLASS_PANE,
            ChatColor.AQUA + "Field Input Rate", ChatColor.WHITE + "This is the exact RF/t required to maintain the current field strength.", ChatColor.WHITE + "As field strength increases, this will increase exponentially.", "");
    private final ItemStack FUEL_CONVERSION_RATE_ITEM = new CustomItemStack(Material.YELLOW_STAINED_GLASS_PANE,
            ChatColor.YELLOW + "Fuel Conversion Rate", ChatColor.WHITE + "This is how fast the reactor is currently using fuel.", ChatColor.WHITE + "As the reactor saturation increases, this will go down.", "");

    /**
     * Cloned copies, so the fields do not share item instances with the DracFunItems constants.
     */
    private final ItemStack FUEL = DracFunItems.DRACFUN_AWAKENED_DRACONIUM_BLOCK.clone();
    private final ItemStack OUTPUT = DracFunItems.DRACFUN_CHAOS_SHARD.clone();

    /**
     * State values are written as plain strings under the STATE key and compared with equals.
     */
    private final String STATE_COLD = "STATE_COLD";
    private final String STATE_WARMING_UP = "STATE_WARMING_UP";
    private final String STATE_RUNNING = "STATE_RUNNING";
    private final String STATE_STOPPING = "STATE_STOPPING";
    private final String STATE_COOLING = "STATE_COOLING";
    private final String STATE_BEYOND_HOPE = "STATE_BEYOND_HOPE";
    /**
     * canActivate requires a tenth of this, 10000 / 10 = 1000.
     */
    private final int MAX_TEMPERATURE = 10000;

    /**
     * Per-block count of warm-up ticks keyed by position; removed once cooled, on break and on
     * explosion.
     */
    private final Map<BlockPosition, Integer> progress = new HashMap<>();

    /**
     * Configurable through the item settings, with a range from 0 to 1 and a default of 0.5.
     */
    private final ItemSetting<Double> explosionMultiplier = new DoubleRangeSetting(this, "explosion-multiplier", 0, 0.5, 1);

    /**
     * Registers the setting, builds both menu presets, then attaches the place, break and tick
     * handlers.
     */
    @ParametersAreNonnullByDefault
    public NewReactor(@Nonnull ItemGroup category, @Nonnull SlimefunItemStack item, @Nonnull RecipeType recipeType,
                      @Nonnull ItemStack[] recipe) {
        super(category, item, recipeType, recipe);

        addItemSetting(explosionMultiplier);

        // Held in a local variable so the control menu's stats button can redraw and open this
        // same preset.
        BlockMenuPreset statsMenu = new BlockMenuPreset(getId(), Theme.REACTOR.apply(getItemName())) {
            @Override
            public void init() {
                setupStats(this);
            }

            @Override
            public boolean canOpen(@Nonnull Block b, @Nonnull Player p) {
                // Unlike the control menu, no permission check is made here.
                return true;
            }

            @Override
            public int[] getSlotsAccessedByItemTransport(ItemTransportFlow itemTransportFlow) {
                return new int[0];
            }
        };

        // newInstance runs for each placed block, so every click handler captures that block's
        // location l.
        new BlockMenuPreset(getId(), Theme.REACTOR.apply(getItemName())) {

            @Override
            public void init() {
                setupMenu(this);
            }

            @Override
            public void newInstance(@Nonnull BlockMenu menu, @Nonnull Block b) {
                Location l = b.getLocation();

                // The menu is closed so that the player can type in chat; only input accepted by
                // validateNum is stored, and it is kept as the raw text.
                menu.addMenuClickHandler(SHIELD_SET, (p, slot, item, action) -> {
                    menu.close();

                    ChatUtils.awaitInput(p, message -> {
                        if (validateNum(message)) {
                            ReactorInfo.INPUT_ENERGY.set(l, message);
                        } else {
                            Utils.send(p, Theme.ERROR.apply("Invalid input! Your input should be within the range of 0 to 100."));
                        }
                    });

                    // Returning false cancels the click, so the button item stays in its slot.
                    return false;
                });

                menu.addMenuClickHandler(MIN_SATURATION_SET, (p, slot, item, action) -> {
                    menu.close();
                    ChatUtils.awaitInput(p, message -> {
                        if (validateNum(message)) {
                            ReactorInfo.MIN_SATURATION.set(l, message);
                        } else {
                            Utils.send(p, Theme.ERROR.apply("Invalid input! Your input should be within the range of 0 to 100."));
                        }
                    });
                    return false;
                });

                menu.addMenuClickHandler(FUEL_RATE_SET, (p, slot, item, action) -> {
                    menu.close();
                    ChatUtils.awaitInput(p, message -> {
                        if (validateNum(message)) {
                            ReactorInfo.FUEL_USE_RATE.set(l, message);
                        } else {
                            Utils.send(p, Theme.ERROR.apply("Invalid input! Your input should be within the range of 0 to 100."));
                        }
                    });
                    return false;
                });

                menu.addMenuClickHandler(FAILSAFE_SET, (p, slot, item, action) -> {
                    // The stored flag is read first and then inverted, and the message reports the
                    // new value: a stored true is written as false and reported as OFF.
                    boolean failsafe = ReactorInfo.FAILSAFE.getBool(l);
                    ReactorInfo.FAILSAFE.set(l, !failsafe);
                    Utils.send(p, Theme.SUCCESS.apply("Fail-safe mechanism has been turned to " + (failsafe ? "OFF" : "ON")));
                    return false;
                });


                menu.addMenuClickHandler(ACTIVATE_SET, (p, slot, item, action) -> {
                    // A successful check jumps the state straight to RUNNING; nothing else is
                    // changed.
                    if (canActivate(l)) {
                        ReactorInfo.STATE.set(l, STATE_RUNNING);
                        Utils.send(p, Theme.SUCCESS.apply("The reactor has been activated!"));
                    } else {
                        Utils.send(p, Theme.ERROR.apply("Conditions for initialization remain unfulfilled!"));
                    }
                    return false;
                });

                menu.addMenuClickHandler(SHUTDOWN_SET, (p, slot, item, action) -> {
                    // Only moves the state to STOPPING; shutdownReactor refuses in every other
                    // case.
                    if (shutdownReactor(l))
                        Utils.send(p, Theme.SUCCESS.apply("The reactor has been deactivated!"));
                    else
                        Utils.send(p, Theme.ERROR.apply("Conditions for deactivation remain unfulfilled!"));
                    return false;
                });

                menu.addMenuClickHandler(CHARGE_SET, (p, slot, item, action) -> {
                    // Only a COLD reactor starts charging; the ticker then heats it up.
                    if (ReactorInfo.STATE.get(l).equals(STATE_COLD)) {
                        ReactorInfo.STATE.set(l, STATE_WARMING_UP);
                        Utils.send(p, Theme.SUCCESS.apply("The reactor is charging!"));
                    } else {
                        Utils.send(p, Theme.ERROR.apply("Conditions for charging remain unfulfilled!"));
                    }
                    return false;
                });

                // setupStats draws onto the shared preset again before opening it, so its static
                // layout is in place.
                menu.addMenuClickHandler(STATS_SET, (p, slot, item, action) -> {
                    menu.close();
                    setupStats(statsMenu);
                    statsMenu.open(p);
                    return false;
                });



            }

            @Override
            public boolean canOpen(@Nonnull Block b, @Nonnull Player p) {
                // Either the bypass permission or the protection manager's interact permission at
                // the block is enough.
                return p.hasPermission("slimefun.inventory.bypass")
                        || Slimefun.getProtectionManager().hasPermission(p, b.getLocation(), Interaction.INTERACT_BLOCK);
            }

            @Override
            public int[] getSlotsAccessedByItemTransport(ItemTransportFlow itemTransportFlow) {
                return new int[0];
            }

            @Override
            public int[] getSlotsAccessedByItemTransport(DirtyChestMenu menu, ItemTransportFlow flow, ItemStack item) {
                // Automated transport may insert only into slot 37 and take only from slot 43; any
                // other flow gets no slots.
                switch (flow) {
                    case INSERT:
                        return new int[] {INPUT_SLOT};
                    case WITHDRAW:
                        return new int[] {OUTPUT_SLOT};
                }
                return new int[0];
            }
        };

        addItemHandler(new BlockPlaceHandler(false) {
            @Override
            public void onPlayerPlace(@Nonnull BlockPlaceEvent e) {
                Location l = e.getBlock().getLocation();
                // Every value starts cold, not initialized, with the fail-safe off and all
                // counters at zero.
                ReactorInfo.STATE.set(l, STATE_COLD);
                ReactorInfo.INITIALIZED.set(l, false);
                ReactorInfo.FAILSAFE.set(l, false);
                ReactorInfo.INPUT_ENERGY.set(l, 0);
                ReactorInfo.TEMPERATURE.set(l, 0);
                ReactorInfo.SATURATION.set(l, 0);
                ReactorInfo.MAX_SATURATION.set(l, 0);
                ReactorInfo.REACTABLE_FUEL.set(l, 0);
                ReactorInfo.CONVERTED_FUEL.set(l, 0);
                ReactorInfo.SHIELD_CHARGE.set(l, 0);
                ReactorInfo.MAX_SHIELD_CHARGE.set(l, 0);
                ReactorInfo.GENERATION_RATE.set(l, 0);
                ReactorInfo.FIELD_DRAIN.set(l, 0);
                ReactorInfo.FIELD_INPUT_RATE.set(l, 0);
                ReactorInfo.FUEL_USE_RATE.set(l, 0);
                // 2 * 60 plus a random value from 0 to 119, so the countdown lies between 120 and
                // 239.
                ReactorInfo.EXPLOSION_COUNTDOWN.set(l, 2 * 60 + ThreadLocalRandom.current().nextInt(2 * 60));
            }
        });

        addItemHandler(new SimpleBlockBreakHandler() {
            @Override
            public void onBlockBreak(@Nonnull Block b) {
                BlockMenu inv = BlockStorage.getInventory(b);
                Location l = b.getLocation();

                // Drops the in-memory entry for this block whatever its state.
                progress.remove(new BlockPosition(b));

                if (inv != null) {
                    // Items in the input and output slots are dropped at the block before any
                    // explosion.
                    inv.dropItems(l, INPUT_SLOT);
                    inv.dropItems(l, OUTPUT_SLOT);
                }

                // Every state except COLD, including STOPPING and COOLING, ends in an explosion of
                // radius 8 times the explosion multiplier.
                if (!ReactorInfo.STATE.get(l).equals(STATE_COLD)) {
                    explode(l, (float) (8 * explosionMultiplier.getValue()));
                }
            }
        });

        // A WARMING_UP reactor heats up step by step until it may be activated; a STOPPING one
        // cools down by the same step and turns COLD at 0.
        addItemHandler(new BlockTicker() {
            @Override
            public void tick(Block b, SlimefunItem sf, @Deprecated Config data) {
                Location l = b.getLocation();
                String state = ReactorInfo.STATE.get(l);
                int temperature = ReactorInfo.TEMPERATURE.getInt(l);
                int step = MAX_TEMPERATURE / 100;
                if (STATE_WARMING_UP.equals(state) && temperature < MAX_TEMPERATURE / 10) {
                    progress.merge(new BlockPosition(b), 1, Integer::sum);
                    ReactorInfo.TEMPERATURE.set(l, Math.min(temperature + step, MAX_TEMPERATURE / 10));
                } else if (STATE_STOPPING.equals(state)) {
                    temperature = Math.max(temperature - step, 0);
                    ReactorInfo.TEMPERATURE.set(l, temperature);
                    if (temperature == 0) {
                        ReactorInfo.STATE.set(l, STATE_COLD);
                        progress.remove(new BlockPosition(b));
                    }
                }
            }

            @Override
            public boolean isSynchronized() {
                return true;
            }
        });
    }

    /**
     * Buttons get empty click handlers here; the handlers added per block in newInstance then take
     * over the clicks.
     */
    private void setupMenu(BlockMenuPreset menu) {
        menu.drawBackground(new ItemStack(Material.GRAY_STAINED_GLASS_PANE), BORDER);
        menu.drawBackground(new ItemStack(Material.BLUE_STAINED_GLASS_PANE), INPUT_BORDER);
        menu.drawBackground(new ItemStack(Material.ORANGE_STAINED_GLASS_PANE), OUTPUT_BORDER);


        menu.addItem(SHIELD_SET, createItem(Material.CYAN_STAINED_GLASS_PANE, ChatColor.AQUA, "Determine the energy allocation for the generation of a containment field."), ChestMenuUtils.getEmptyClickHandler());
        menu.addItem(MIN_SATURATION_SET, createItem(Material.GREEN_STAINED_GLASS_PANE, ChatColor.GREEN, "Determine the saturation level prior to initiating the generation of energy."), ChestMenuUtils.getEmptyClickHandler());
        menu.addItem(FUEL_RATE_SET, createItem(Material.YELLOW_STAINED_GLASS_PANE, ChatColor.YELLOW, "Determine the rate at which the conversion of fuel takes place."), ChestMenuUtils.getEmptyClickHandler());
        menu.addItem(FAILSAFE_SET, createItem(Material.YELLOW_STAINED_GLASS_PANE, ChatColor.RED, "Toggle the fail-safe to ensure the automatic termination in the event of an emergency."), ChestMenuUtils.getEmptyClickHandler());
        menu.addItem(CHARGE_SET, createItem(Material.YELLOW_STAINED_GLASS_PANE, ChatColor.YELLOW, "Charge Reactor"), ChestMenuUtils.getEmptyClickHandler());
        menu.addItem(ACTIVATE_SET, createItem(Material.YELLOW_STAINED_GLASS_PANE, ChatColor.YELLOW, "Activate Reactor"), ChestMenuUtils.getEmptyClickHandler());
        menu.addItem(SHUTDOWN_SET, createItem(Material.YELLOW_STAINED_GLASS_PANE, ChatColor.YELLOW, "Shutdown Reactor"), ChestMenuUtils.getEmptyClickHandler());
        menu.addItem(STATS_SET, createItem(Material.BOOK, ChatColor.RED, "Click to view the current operational status of the reactor."), ChestMenuUtils.getEmptyClickHandler());
    }

    /**
     * Draws only the fixed panes and labels; no live values are written into the lore.
     */
    private void setupStats(BlockMenuPreset menu) {
        menu.drawBackground(new ItemStack(Material.GRAY_STAINED_GLASS_PANE), STATUS_BORDER);
        menu.drawBackground(new ItemStack(Material.ORANGE_STAINED_GLASS_PANE), REACTOR);

        menu.drawBackground(CORE_TEMPERATURE_ITEM, CORE_TEMPERATURE);
        menu.drawBackground(CONTAINMENT_FIELD_STRENGTH_ITEM, CONTAINMENT_FIELD_STRENGTH);
        menu.drawBackground(ENERGY_SATURATION_ITEM, ENERGY_SATURATION);
        menu.drawBackground(FUEL_CONVERSION_LEVEL_ITEM, FUEL_CONVERSION_LEVEL);
        menu.addItem(GENERATION_RATE_SLOT, GENERATION_RATE_ITEM);
        menu.addItem(FIELD_INPUT_RATE_SLOT, FIELD_INPUT_RATE_ITEM);
        menu.addItem(FUEL_CONVERSION_RATE_SLOT, FUEL_CONVERSION_RATE_ITEM);
    }

    /**
     * True only while RUNNING or WARMING_UP; BEYOND_HOPE is rejected before that check.
     */
    public boolean canStop(Location l) {
        String state = ReactorInfo.STATE.get(l);
        if (state.equals(STATE_BEYOND_HOPE))
            return false;
        return state.equals(STATE_RUNNING) || state.equals(STATE_WARMING_UP);
    }

    /**
     * Needs WARMING_UP or STOPPING together with all three thresholds, which use integer division.
     * Example: a temperature of 1000 or more, saturation 3 with a max of 7 (7 / 2 = 3), and shield
     * 0 with a max of 0 all pass.
     */
    public boolean canActivate(Location l) {
        String state = ReactorInfo.STATE.get(l);
        if (state.equals(STATE_BEYOND_HOPE))
            return false;
        return (state.equals(STATE_WARMING_UP) || state.equals(STATE_STOPPING)) &&
                ReactorInfo.TEMPERATURE.getInt(l) >= MAX_TEMPERATURE/10 &&
                ReactorInfo.SATURATION.getInt(l) >= ReactorInfo.MAX_SATURATION.getInt(l) / 2 &&
                ReactorInfo.SHIELD_CHARGE.getInt(l) >= ReactorInfo.MAX_SHIELD_CHARGE.getInt(l) / 2;
    }

    /**
     * Returns whether the state was changed, so the caller can choose the message.
     */
    public boolean shutdownReactor(Location l) {
        if (canStop(l)) {
            ReactorInfo.STATE.set(l, STATE_STOPPING);
            return true;
        }
        return false;
    }

    /**
     * The tracked progress, the stored block data and the block itself are removed first, so the
     * explosion happens at an already empty position.
     */
    public void explode(Location l, float radius) {
        progress.remove(new BlockPosition(l));
        BlockStorage.clearBlockInfo(l);
        l.getBlock().setType(Material.AIR);
        // The two true flags make the explosion set fires and break blocks; requireNonNull throws
        // if the location has no world.
        Objects.requireNonNull(l.getWorld()).createExplosion(l, radius, true, true);
    }

    private boolean isFuel(ItemStack input) {
        // Matches against the fuel item with all three optional similarity checks turned off.
        return SlimefunUtils.isItemSimilar(input, FUEL, false, false, false);
    }

    /**
     * The given text becomes the display name, in the given colour, and the lore is empty.
     */
    public ItemStack createItem(Material mat, ChatColor color, String name) {
        return new CustomItemStack(mat, color + name, new String[0]);
    }

    /**
     * Accepts only integers from 1 to 99; text that is not a number returns false instead of
     * throwing.
     */
    public boolean validateNum(String num) {
        try {
            return Integer.parseInt(num) > 0 && Integer.parseInt(num) < 100;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public int getGeneratedOutput(@Nonnull Location location, @Nonnull @Deprecated Config data) {
        return 0;
    }

    @Override
    public int getCapacity() {
        // The capacity reported to the energy network is the largest int value.
        return Integer.MAX_VALUE;
    }
}
