// Stand-in for the host mod's animation ids.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class ModAnimations {
    public static final AnimationId<?> BELLY_FLOP = id("belly_flop");
    public static final AnimationId<?> POINT_ARMS = id("point_arms");
    public static final AnimationId<?> RYU_NO_IBUKI = id("ryu_no_ibuki");
    public static final AnimationId<?> YAW_SPIN = id("yaw_spin");

    private static AnimationId<?> id(String path) { return new AnimationId<>(new ResourceLocation("mineminenomi", path)); }
}
