// Stand-in for the host mod's value ids: factions, races and fighting styles.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;

public class ModValues {
    public static final ResourceLocation PIRATE = id("pirate");
    public static final ResourceLocation MARINE = id("marine");
    public static final ResourceLocation WORLD_GOVT = id("world_government");
    public static final ResourceLocation HUMAN = id("human");
    public static final ResourceLocation SWORDSMAN = id("swordsman");
    public static final ResourceLocation SNIPER = id("sniper");
    public static final ResourceLocation BRAWLER = id("brawler");

    private static ResourceLocation id(String path) { return new ResourceLocation("mineminenomi", path); }
}
