// Stand-in for the host mod's texture locations.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;

public class ModResources {
    public static final ResourceLocation DOKU_COATING = new ResourceLocation("mineminenomi", "textures/models/overlays/doku_coating.png");
    public static final ResourceLocation PERK_ICON = new ResourceLocation("mineminenomi", "textures/abilities/perk_icon.png");
}
