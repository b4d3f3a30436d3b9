// Stand-in for the host mod's render types for zoan morph textures.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public class ModRenderTypes {
    public static RenderType getZoanRenderType(ResourceLocation texture) {
        return new RenderType("zoan", texture) {};
    }

    public static RenderType getZoanWithCullingRenderType(ResourceLocation texture) {
        return new RenderType("zoan_with_culling", texture) {};
    }
}
