/*
 * Builds the colored text lines shown in item lore. Single-value formatters each return one string
 * made of color codes, a leading symbol, a label and a value. List builders collect several of
 * those strings in a fixed order. Most module formatters treat -1 as a sentinel and print a
 * placeholder such as None, Default or N/A instead of the number, and each default builder passes
 * that sentinel, with false for booleans, to every line. editLore and setNewLore replace one
 * existing lore entry in place through the item meta, and no state is kept since every method is
 * static.
 */
package me.phoenix.dracfun.utils;

import io.github.thebusybiscuit.slimefun4.utils.ChatUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import net.kyori.adventure.text.Component;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no fields; each method builds its result only from its arguments, so callers need no
 * instance or setup.
 */
@SuppressWarnings("unused")
public class LoreUtils {

    @ParametersAreNonnullByDefault
    public static String temperature(int temperature) {
        // The raw integer gets the K unit with no range check, so negative values print as given.
        return ChatColor.RED + "\uD83C\uDF21 " + ChatColor.WHITE + temperature + " K";
    }

    @ParametersAreNonnullByDefault
    public static String fieldStrength(int shieldCharge, int maxShieldCharge) {
        // The percentage multiplies by 100 before integer division, so it truncates: 37 of 50
        // gives 3700/50 = 74%, and 2 of 3 gives 66%. A maxShieldCharge of 0 throws
        // ArithmeticException, and a shieldCharge above about 21 million overflows int before the
        // division.
        return ChatColor.AQUA + "\uD83D\uDD0B " + ChatColor.WHITE + shieldCharge + "/" + maxShieldCharge + " (" + (shieldCharge * 100 / maxShieldCharge) + "%)";
    }

    @ParametersAreNonnullByDefault
    public static String saturation(int saturation, int maxSaturation) {
        // Same truncating percentage as fieldStrength: 45 of 60 gives 4500/60 = 75%, and
        // maxSaturation must be nonzero.
        return ChatColor.GREEN + "\u26A1 " + ChatColor.WHITE + saturation + "/" + maxSaturation + " (" + (saturation * 100 / maxSaturation) + "%)";
    }

    @ParametersAreNonnullByDefault
    public static String fuelConversion(int convertedFuel, int reactedFuel) {
        // The percentage is taken over the sum of both counts: 30 converted and 70 reacted gives
        // 3000/100 = 30%, while the text before it reads 30/70. If both are zero the divisor is
        // zero and ArithmeticException is thrown.
        return ChatColor.YELLOW + "\u26FD " + ChatColor.WHITE + convertedFuel + "/" + reactedFuel + " (" + (convertedFuel * 100 / (convertedFuel + reactedFuel)) + "%)";
    }

    @ParametersAreNonnullByDefault
    public static String fuelConversionRate(int fuelUseRate) {
        return ChatColor.RED + "\u26FD " + ChatColor.WHITE + fuelUseRate + " nb/t";
    }

    @ParametersAreNonnullByDefault
    public static String powerPerTick(int power) {
        // Starts with an extra dark-gray symbol before the yellow one, and the value is gray
        // rather than white.
        return ChatColor.DARK_GRAY  + "\u21E8" + ChatColor.YELLOW +" \u26A1 " + ChatColor.GRAY + power + " J/t";
    }

    @ParametersAreNonnullByDefault
    public static String energy(int charge, int capacity) {
        // No percentage is computed, so a zero capacity is fine; 500 and 1000 give 500 / 1000 QS,
        // with spaces around the slash.
        return ChatColor.GREEN + "\u26A1 " + ChatColor.GRAY + charge + " / " + capacity + " QS";
    }

    @ParametersAreNonnullByDefault
    public static ItemMeta editLore(ItemMeta meta, String newLine, int line) {
        // A meta without lore yields null here, and the meta is returned untouched, so this can
        // only replace an existing entry, never add one.
        List<Component> lore = meta.lore();
        if (lore == null) return meta;
        // line is a zero-based index into the existing lore; an index at or beyond its size throws
        // IndexOutOfBoundsException rather than growing the list.
        lore.set(line, Component.text(newLine));
        // Writes the edited list back so the change is held by the meta itself.
        meta.lore(lore);
        return meta;
    }

    @ParametersAreNonnullByDefault
    public static ItemStack setNewLore(ItemStack item, String newLine, int line) {
        ItemMeta meta = item.getItemMeta();
        // Items whose getItemMeta returns null come back unchanged.
        if (meta == null) return item;
        // Stores the edited meta back on the item; the same ItemStack is returned, mutated, rather
        // than a new one.
        item.setItemMeta(editLore(meta, newLine, line));
        return item;
    }

    // Module Lore
    @ParametersAreNonnullByDefault
    public static String size(int size) {
        // Shows the size as a square, e.g. 3 gives 3x3.
        return (ChatColor.GOLD + "\u2B7F " + ChatColor.AQUA + "Module Size" + ChatColor.GOLD + " - " + ChatColor.AQUA + size + "x" + size);
    }

    @ParametersAreNonnullByDefault
    public static String max(int max) {
        // Only -1 means no limit; any other value, including 0, prints as the number.
        return (ChatColor.GOLD + "\u220E " + ChatColor.AQUA + "Limit" + ChatColor.GOLD + " - " + ChatColor.AQUA + (max == -1 ? "No Limit" : max));
    }

    @ParametersAreNonnullByDefault
    public static String gear(String type) {
        // type goes through Slimefun's ChatUtils.humanize before display.
        return (ChatColor.GOLD + "\u2694 " + ChatColor.AQUA + "Gear Type" + ChatColor.GOLD + " - " + ChatColor.AQUA + ChatUtils.humanize(type));
    }

    @ParametersAreNonnullByDefault
    public static String aoe(int range) {
        // -1 shows None; otherwise the range is shown as a square, e.g. 5 gives 5x5.
        return (ChatColor.GOLD + "\u273E " + ChatColor.AQUA + "AOE" + ChatColor.GOLD + " - " + ChatColor.AQUA + (range == -1 ? "None" : range + "x" + range));
    }

    @ParametersAreNonnullByDefault
    public static String arrowDamage(int damage) {
        // -1 shows Default; other values get a plus sign and percent, e.g. 20 gives +20%.
        return (ChatColor.GOLD + "\u27B5 " + ChatColor.AQUA + "Arrow Damage" + ChatColor.GOLD + " - " + ChatColor.AQUA + (damage == -1 ? "Default" : "+" + damage + "%"));
    }

    @ParametersAreNonnullByDefault
    public static String arrowGravity(boolean gravity) {
        return (ChatColor.GOLD + "\u2601 " + ChatColor.AQUA + "Arrow Gravity" + ChatColor.GOLD + " - " + ChatColor.AQUA + (gravity ? "Yes" : "No"));
    }

    @ParametersAreNonnullByDefault
    public static String arrowImmunity(boolean immunity) {
        return (ChatColor.GOLD + "\uD83D\uDEAB " + ChatColor.AQUA + "Arrow Immunity" + ChatColor.GOLD + " - " + ChatColor.AQUA + (immunity ? "Yes" : "No"));
    }

    @ParametersAreNonnullByDefault
    public static String arrowSpeed(int speed) {
        // Same -1 to Default rule and percent suffix as arrowDamage.
        return (ChatColor.GOLD + "\u2975 " + ChatColor.AQUA + "Arrow Speed" + ChatColor.GOLD + " - " + ChatColor.AQUA + (speed == -1 ? "Default" : "+" + speed + "%"));
    }

    @ParametersAreNonnullByDefault
    public static String arrowPenetration(int penetration) {
        return (ChatColor.GOLD + "\u2916 " + ChatColor.AQUA + "Arrow Penetration" + ChatColor.GOLD + " - " + ChatColor.AQUA + (penetration == -1 ? "Default" : "+" + penetration + "%"));
    }

    @ParametersAreNonnullByDefault
    public static String damage(int damage) {
        // Unlike arrowDamage there is no percent sign: 4 gives +4.
        return (ChatColor.GOLD + "\u2020 " + ChatColor.AQUA + "Damage" + ChatColor.GOLD + " - " + ChatColor.AQUA + (damage == -1 ? "Default" : "+" + damage));
    }

    @ParametersAreNonnullByDefault
    public static String capacity(int storage) {
        // No sentinel check here; every value is printed with a leading plus.
        return (ChatColor.GOLD + "\u26A1 " + ChatColor.AQUA + "QS Storage" + ChatColor.GOLD + " - " + ChatColor.AQUA + "+" + storage);
    }

    @ParametersAreNonnullByDefault
    public static String flight(int boost) {
        return (ChatColor.GOLD + "\uD83E\uDEBD " + ChatColor.AQUA + "Flight Boost" + ChatColor.GOLD + " - " + ChatColor.AQUA + (boost == -1 ? "None" : "+" + boost + "%"));
    }

    @ParametersAreNonnullByDefault
    public static String food(int stored, int capacity) {
        // Only capacity is checked for -1, and then the stored amount is not shown at all: food(5,
        // -1) gives None.
        return (ChatColor.GOLD + "\uD83C\uDF74 " + ChatColor.AQUA + "Food Storage" + ChatColor.GOLD + " - " + ChatColor.AQUA + (capacity == -1 ? "None" : stored + " / " + capacity));
    }

    @ParametersAreNonnullByDefault
    public static String harvestRange(int range) {
        return (ChatColor.GOLD + "\uD83E\uDE93 " + ChatColor.AQUA + "Harvest Range" + ChatColor.GOLD + " - " + ChatColor.AQUA + (range == -1 ? "None" : "+" + range));
    }

    @ParametersAreNonnullByDefault
    public static String jump(int height) {
        return (ChatColor.GOLD + "\uD83E\uDD98 " + ChatColor.AQUA + "Jump Boost" + ChatColor.GOLD + " - " + ChatColor.AQUA + (height == -1 ? "None" : "+" + height + "%"));
    }

    @ParametersAreNonnullByDefault
    public static String shieldCapacity(int capacity, int maxCapacity) {
        // Same rule as food: a maxCapacity of -1 hides the current capacity.
        return (ChatColor.GOLD + "\u26E8 " + ChatColor.AQUA + "Shield Capacity" + ChatColor.GOLD + " - " + ChatColor.AQUA + (maxCapacity == -1 ? "None" : capacity + " / " + maxCapacity));
    }

    @ParametersAreNonnullByDefault
    public static String shieldRecharge(int rate) {
        // -1 shows N/A rather than None.
        return (ChatColor.GOLD + "\u21CC " + ChatColor.AQUA + "Shield Recharge Rate" + ChatColor.GOLD + " - " + ChatColor.AQUA + (rate == -1 ? "N/A" : "+" + rate + " Point/t"));
    }

    @ParametersAreNonnullByDefault
    public static String operationCost(double cost) {
        // cost is a double, so Java's default formatting applies: 2 prints as +2.0 QS/t.
        return (ChatColor.GOLD + "\u26A1 " + ChatColor.AQUA + "Operation Cost" + ChatColor.GOLD + " - " + ChatColor.AQUA + "+" + cost + " QS/t");
    }

    @ParametersAreNonnullByDefault
    public static String cooldown(int cooldown) {
        // -1 shows N/A; other values get a seconds suffix and no plus sign.
        return (ChatColor.GOLD + "\u23F3 " + ChatColor.AQUA + "Cooldown" + ChatColor.GOLD + " - " + ChatColor.AQUA + (cooldown == -1 ? "N/A" : cooldown + " seconds"));
    }

    @ParametersAreNonnullByDefault
    public static String speed(int speed) {
        return (ChatColor.GOLD + "\uD83D\uDCA8 " + ChatColor.AQUA + "Speed Boost" + ChatColor.GOLD + " - " + ChatColor.AQUA + (speed == -1 ? "None" : "+" + speed + "%"));
    }

    @ParametersAreNonnullByDefault
    public static String health(int health) {
        // No -1 check; the value always gets a plus and the hearts unit.
        return (ChatColor.GOLD + "\u2764 " + ChatColor.AQUA + "Health" + ChatColor.GOLD + " - " + ChatColor.AQUA + "+" + health + " hearts");
    }

    @ParametersAreNonnullByDefault
    public static String invulnerable(int time) {
        return (ChatColor.GOLD + "\u2620 " + ChatColor.AQUA + "Invulnerability" + ChatColor.GOLD + " - " + ChatColor.AQUA + "+" + time + " seconds");
    }

    @ParametersAreNonnullByDefault
    public static String undying(boolean undying) {
        return (ChatColor.GOLD + "\uD83E\uDEA6 " + ChatColor.AQUA + "Undying" + ChatColor.GOLD + " - " + ChatColor.AQUA + (undying ? "Yes" : "No"));
    }

    @ParametersAreNonnullByDefault
    public static String vision(boolean vision) {
        return (ChatColor.GOLD + "\uD83E\uDD7D " + ChatColor.AQUA + "Night Vision" + ChatColor.GOLD + " - " + ChatColor.AQUA + (vision ? "Yes" : "No"));
    }

    @ParametersAreNonnullByDefault
    public static List<String> armor(boolean immunity, int flight, int food, int maxFood, int jump, int shield, int maxShield, int cooldown, int recharge, int speed, boolean undying, boolean vision) {
        List<String> lore = new ArrayList<>();
        lore.add(arrowImmunity(immunity));
        lore.add(flight(flight));
        lore.add(food(food, maxFood));
        lore.add(jump(jump));
        lore.add(shieldCapacity(shield, maxShield));
        lore.add(cooldown(cooldown));
        lore.add(shieldRecharge(recharge));
        lore.add(speed(speed));
        lore.add(undying(undying));
        lore.add(vision(vision));
        return lore;
    }

    @ParametersAreNonnullByDefault
    public static List<String> defaultArmor() {
        // False booleans and every int at -1 make each line show its placeholder: No, None or N/A.
        return armor(false, -1, -1, -1, -1, -1, -1, -1, -1, -1, false, false);
    }

    @ParametersAreNonnullByDefault
    public static List<String> axe(int damage, int range) {
        // Damage line comes first, harvest range second.
        List<String> lore = new ArrayList<>();
        lore.add(damage(damage));
        lore.add(harvestRange(range));
        return lore;
    }

    @ParametersAreNonnullByDefault
    public static List<String> defaultAxe() {
        // Both -1, so the lines read Default and None.
        return axe(-1, -1);
    }

    @ParametersAreNonnullByDefault
    public static List<String> bow(int damage, boolean gravity, int penetration, int speed) {
        // Four lines in order: damage, gravity, penetration, speed.
        List<String> lore = new ArrayList<>();
        lore.add(arrowDamage(damage));
        lore.add(arrowGravity(gravity));
        lore.add(arrowPenetration(penetration));
        lore.add(arrowSpeed(speed));
        return lore;
    }

    @ParametersAreNonnullByDefault
    public static List<String> defaultBow() {
        // -1 and false give Default for damage, penetration and speed, and No for gravity.
        return bow(-1, false, -1, -1);
    }

    @ParametersAreNonnullByDefault
    public static List<String> tool(int aoe) {
        List<String> lore = new ArrayList<>();
        // A newline entry comes before the AOE line, so the AOE sits at index 1 of the list, not
        // 0.
        lore.add("\n");
        lore.add(aoe(aoe));
        return lore;
    }

    @ParametersAreNonnullByDefault
    public static List<String> defaultTool() {
        return tool(-1);
    }

    @ParametersAreNonnullByDefault
    public static List<String> staff(int aoe, int damage) {
        // The parameters come in the order aoe, damage, but the lore lists damage first.
        List<String> lore = new ArrayList<>();
        lore.add(damage(damage));
        lore.add(aoe(aoe));
        return lore;
    }

    @ParametersAreNonnullByDefault
    public static List<String> defaultStaff() {
        // Both -1: Default damage and None for AOE.
        return staff(-1, -1);
    }

    @ParametersAreNonnullByDefault
    public static List<String> sword(int damage) {
        // A single damage line.
        List<String> lore = new ArrayList<>();
        lore.add(damage(damage));
        return lore;
    }

    @ParametersAreNonnullByDefault
    public static List<String> defaultSword() {
        // -1 makes the one line read Default.
        return sword(-1);
    }

}
