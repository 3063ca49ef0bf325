/*
 * Charges chargeable items from the block's energy buffer and then moves them from the input slot
 * to the output slot. The constructor registers the menu preset and a break handler. The preset
 * lets cargo insert only into slot 10 and withdraw only from slot 16. The break handler drops the
 * items in both slots. preRegister adds an asynchronous block ticker that calls tick on every
 * cycle. Between ticks, the only state is the energy buffer, read through getCharge, and the menu
 * contents.
 */
package me.phoenix.dracfun.implementation.items.electric.machines;

import io.github.thebusybiscuit.slimefun4.api.items.ItemGroup;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItem;
import io.github.thebusybiscuit.slimefun4.api.items.SlimefunItemStack;
import io.github.thebusybiscuit.slimefun4.api.recipes.RecipeType;
import io.github.thebusybiscuit.slimefun4.core.attributes.EnergyNetComponent;
import io.github.thebusybiscuit.slimefun4.core.handlers.BlockBreakHandler;
import io.github.thebusybiscuit.slimefun4.core.networks.energy.EnergyNetComponentType;
import io.github.thebusybiscuit.slimefun4.implementation.Slimefun;
import io.github.thebusybiscuit.slimefun4.libraries.dough.items.CustomItemStack;
import io.github.thebusybiscuit.slimefun4.libraries.dough.protection.Interaction;
import io.github.thebusybiscuit.slimefun4.utils.ChestMenuUtils;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import me.mrCookieSlime.CSCoreLibPlugin.Configuration.Config;
import me.mrCookieSlime.Slimefun.Objects.handlers.BlockTicker;
import me.mrCookieSlime.Slimefun.api.BlockStorage;
import me.mrCookieSlime.Slimefun.api.inventory.BlockMenu;
import me.mrCookieSlime.Slimefun.api.inventory.BlockMenuPreset;
import me.mrCookieSlime.Slimefun.api.inventory.DirtyChestMenu;
import me.mrCookieSlime.Slimefun.api.item_transport.ItemTransportFlow;
import me.phoenix.dracfun.implementation.items.modular.api.ChargedItem;
import me.phoenix.dracfun.utils.Heads;
import me.phoenix.dracfun.utils.LoreUtils;
import me.phoenix.dracfun.utils.Theme;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SoundCategory;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EnergyInfuser extends SlimefunItem implements EnergyNetComponent {
    /**
     * Layout of the 27-slot menu: the left frame surrounds input slot 10, the right frame
     * surrounds output slot 16, and the middle column holds STATUS_SLOT 13.
     */
    public static final int[] INPUT_BORDER_SLOTS =  {0, 1, 2, 9, 11, 18, 19, 20};
    public static final int[] INPUT_SLOTS = {10};
    public static final int[] OUTPUT_BORDER_SLOTS =  {6, 7, 8, 15, 17, 24, 25, 26};
    public static final int[] OUTPUT_SLOTS = {16};
    public static final int[] BACKGROUND_SLOTS = {3, 4, 5, 12, 14, 21, 22, 23};

    public static final int STATUS_SLOT = 13;

    public static final ItemStack STATUS = new CustomItemStack(Heads.CAT_ELECTRIC.getItem(), ChatColor.GREEN + "Current Power", "");

    public EnergyInfuser(ItemGroup itemGroup, SlimefunItemStack item, RecipeType recipeType, ItemStack[] recipe) {
        super(itemGroup, item, recipeType, recipe);

        new BlockMenuPreset(this.getId(), Theme.MACHINE.apply(getItemName())) {
            @Override
            public void init() {
                EnergyInfuser.this.setup(this);
            }

            @Override
            public boolean canOpen(@Nonnull Block b, @Nonnull Player p) {
                // Players with the bypass permission can open it anywhere; anyone else needs
                // interact rights at the block from the protection manager.
                return p.hasPermission("slimefun.inventory.bypass") || Slimefun.getProtectionManager().hasPermission(p, b.getLocation(), Interaction.INTERACT_BLOCK);
            }

            @Override
            public int[] getSlotsAccessedByItemTransport(ItemTransportFlow flow) {
                return new int[0];
            }

            @Override
            public int[] getSlotsAccessedByItemTransport(DirtyChestMenu menu, ItemTransportFlow flow, ItemStack item) {
                // Cargo can only feed slot 10 and only pull from slot 16, so tick must move each
                // item between them.
                return switch (flow) {
                    case INSERT -> INPUT_SLOTS;
                    case WITHDRAW -> OUTPUT_SLOTS;
                };
            }
        };

        this.addItemHandler(new BlockBreakHandler(false, false) {
            @Override
            @ParametersAreNonnullByDefault
            public void onPlayerBreak(BlockBreakEvent e, ItemStack item, List<ItemStack> drops) {
                // Only the input and output slots are dropped; the borders, background and status
                // head are drawn by the preset.
                BlockMenu menu = BlockStorage.getInventory(e.getBlock());
                if (menu != null) {
                    Location l = menu.getLocation();
                    menu.dropItems(l, INPUT_SLOTS);
                    menu.dropItems(l, OUTPUT_SLOTS);
                }
            }
        });
    }

    /**
     * Called once from the preset's init; the layout it draws is shared by every placed machine,
     * and the empty click handler stops players taking the status head.
     */
    protected void setup(BlockMenuPreset preset) {
        preset.drawBackground(BACKGROUND_SLOTS);
        preset.drawBackground(new ItemStack(Material.BLUE_STAINED_GLASS_PANE), INPUT_BORDER_SLOTS);
        preset.drawBackground(new ItemStack(Material.ORANGE_STAINED_GLASS_PANE), OUTPUT_BORDER_SLOTS);

        preset.addItem(STATUS_SLOT, STATUS, ChestMenuUtils.getEmptyClickHandler());
    }

    /**
     * Handles a single item only: stacks of more than one, items without meta and items Slimefun
     * does not recognise stay in slot 10. Slimefun items that are full, have zero capacity or are
     * not chargeable move to slot 16 when they fit; otherwise they wait in slot 10 and block the
     * machine.
     */
    protected void tick(Block b) {
        BlockMenu inv = BlockStorage.getInventory(b);
        Location l = b.getLocation();

        if(inv.hasViewer()) {
            inv.replaceExistingItem(STATUS_SLOT, LoreUtils.setNewLore(STATUS, ChatColor.GREEN + String.valueOf(getCharge(l)), 0));
        }

        ItemStack item = inv.getItemInSlot(INPUT_SLOTS[0]);

        if(item == null || item.getAmount() != 1) {
            return;
        }

        ItemMeta meta = item.getItemMeta();

        if(meta == null) {
            return;
        }

        SlimefunItem sfItem = SlimefunItem.getByItem(item);

        if(sfItem == null) {
            return;
        }


        if (sfItem instanceof ChargedItem chargedItem) {

            int maxCharge = chargedItem.getCapacity(item);
            int itemCharge = chargedItem.getCharge(item);

            if (maxCharge == itemCharge || maxCharge == 0) {
                if (inv.fits(item, OUTPUT_SLOTS)) {
                    inv.pushItem(item, OUTPUT_SLOTS);
                    inv.replaceExistingItem(INPUT_SLOTS[0], null);
                }
                return;
            }

            // Under 1000 J the buffer holds no whole charge, so the item waits and the buffer stays.
            if (getCharge(l) < 1000) {
                return;
            }

            // One unit of item charge costs 1000 J of buffer. Example: with a 5500 J buffer and an
            // item at 10 of 12, leftValue 2 is not above 5, so the item gains 2 and the buffer
            // falls to 3500 J. With an item at 0 of 10, 10 is above 5, so the item gains 5 and the
            // buffer is set to 0.
            int leftValue = maxCharge - itemCharge;

            if (leftValue > getCharge(l) / 1000) {
                chargedItem.addCharge(item, getCharge(l) / 1000);
                setCharge(l, 0);
            } else {
                chargedItem.addCharge(item, leftValue);
                // This branch runs only when leftValue is at most charge/1000, which is at most
                // 100000 for a 100000000 J buffer, so leftValue * 1000 stays within int range.
                removeCharge(l, leftValue * 1000);
            }

            // The ticker runs off the main thread, so the sound is handed to it through runSync;
            // it plays on every tick that adds charge.
            Slimefun.runSync(() -> l.getWorld().playSound(l, "dracfun:dracfun.electric_buzz", SoundCategory.BLOCKS, 1F, 1F));
        } else {
            if (inv.fits(item, OUTPUT_SLOTS)) {
                inv.pushItem(item, OUTPUT_SLOTS);
                inv.replaceExistingItem(INPUT_SLOTS[0], null);
            }
        }
    }

    @Override
    public void preRegister() {
        // Because isSynchronized returns false, Slimefun runs tick off the main server thread.
        this.addItemHandler(new BlockTicker() {
            @Override
            public void tick(Block b, SlimefunItem sf, @Deprecated Config data) {
                EnergyInfuser.this.tick(b);
            }

            @Override
            public boolean isSynchronized() {
                return false;
            }
        });
    }

    @Nonnull
    @Override
    public EnergyNetComponentType getEnergyComponentType() {
        return EnergyNetComponentType.CONSUMER;
    }

    @Override
    public int getCapacity() {
        // Buffer size in J; this caps what one tick can give an item at 100000 units.
        return 100000000;
    }
}
