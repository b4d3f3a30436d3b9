// Stand-in for Minecraft's PlayerAbilities; also carries the host mod's custom-flight flag (IPlayerAbilities).
package net.minecraft.entity.player;

import xyz.pixelatedw.mineminenomi.api.IPlayerAbilities;

public class PlayerAbilities implements IPlayerAbilities {
    public boolean field_75102_a;
    public boolean field_75100_b;
    public boolean field_75101_c;
    public boolean field_75098_d;
    private boolean customFlight;

    @Override public boolean hasCustomFlight() { return customFlight; }
    @Override public void setCustomFlight(boolean customFlight) { this.customFlight = customFlight; }
}
