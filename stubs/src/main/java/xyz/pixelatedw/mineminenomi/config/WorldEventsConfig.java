// Stand-in for the host mod's world events config (world humanoid spawns on by default; settable).
package xyz.pixelatedw.mineminenomi.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class WorldEventsConfig {
    public static final ForgeConfigSpec.BooleanValue SPAWN_WORLD_HUMANOIDS = new ForgeConfigSpec.BooleanValue(true);
}
