// Stand-in for Minecraft's render type: a name and a texture.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public abstract class RenderType {
    private final String name;
    private final ResourceLocation texture;

    protected RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType func_228644_e_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture) {};
    }

    @Override
    public String toString() { return name + "[" + texture + "]"; }
}
