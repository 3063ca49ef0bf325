/* Stand-in for the Bukkit API of the Paper server: only what DracFun calls. Not the real server. */
package org.bukkit;

import java.util.Locale;

/**
 * Holds only some of the server's materials, so values() and valueOf see far fewer constants than
 * on a server.
 */
public enum Material implements Keyed {
    AIR, WATER, LAVA, STONE, BEDROCK, OBSIDIAN, END_STONE, DIRT, GRASS_BLOCK, COARSE_DIRT, PODZOL, MYCELIUM,
    ROOTED_DIRT, FARMLAND, OAK_LOG, SPRUCE_LOG, BIRCH_LOG, JUNGLE_LOG, ACACIA_LOG, DARK_OAK_LOG, OAK_LEAVES,
    BLUE_STAINED_GLASS_PANE, CYAN_STAINED_GLASS_PANE, GRAY_STAINED_GLASS_PANE, GREEN_STAINED_GLASS_PANE,
    LIME_STAINED_GLASS_PANE, ORANGE_STAINED_GLASS_PANE, RED_STAINED_GLASS_PANE, YELLOW_STAINED_GLASS_PANE,
    BOOK, BOOKSHELF, PLAYER_HEAD, LEATHER_HELMET, LODESTONE, BEACON, DRAGON_EGG, NETHER_STAR, DIAMOND,
    DIAMOND_BLOCK, NETHERITE_INGOT, NETHERITE_BLOCK, ENDER_PEARL, ENDER_EYE, REDSTONE, REDSTONE_BLOCK,
    GOLD_INGOT, IRON_INGOT, BLAZE_ROD, DRAGON_BREATH, DRAGON_HEAD, SHULKER_SHELL,
    DIAMOND_CHESTPLATE, NETHERITE_CHESTPLATE, DIAMOND_AXE, NETHERITE_AXE, BOW, DIAMOND_SWORD, NETHERITE_SWORD,
    DIAMOND_PICKAXE, NETHERITE_PICKAXE, DIAMOND_SHOVEL, NETHERITE_SHOVEL, DIAMOND_HOE, NETHERITE_HOE,
    APPLE(true), BAKED_POTATO(true), BEETROOT(true), BEETROOT_SOUP(true), BREAD(true), CAKE(true), CARROT(true),
    CHORUS_FRUIT(true), COOKED_CHICKEN(true), COOKED_COD(true), COOKED_MUTTON(true), COOKED_PORKCHOP(true),
    COOKED_RABBIT(true), COOKED_SALMON(true), COOKIE(true), DRIED_KELP(true), GLOW_BERRIES(true),
    GOLDEN_CARROT(true), HONEY_BOTTLE(true), MELON_SLICE(true), MUSHROOM_STEW(true), POTATO(true), PUMPKIN_PIE(true),
    RABBIT_STEW(true), BEEF(true), CHICKEN(true), COD(true), MUTTON(true), PORKCHOP(true), RABBIT(true),
    SALMON(true), COOKED_BEEF(true), SWEET_BERRIES(true), TROPICAL_FISH(true), ROTTEN_FLESH(true);

    private final boolean edible;

    Material() {
        this(false);
    }

    Material(boolean edible) {
        this.edible = edible;
    }

    public boolean isEdible() {
        return edible;
    }

    @Override
    public NamespacedKey getKey() {
        return NamespacedKey.minecraft(name().toLowerCase(Locale.ROOT));
    }
}
