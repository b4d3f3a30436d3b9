// Stand-in for the host mod's animation id (a name for an animation).
package xyz.pixelatedw.mineminenomi.api.animations;

import net.minecraft.util.ResourceLocation;

public class AnimationId<A extends Animation<?, ?>> {
    private final ResourceLocation id;

    public AnimationId(ResourceLocation id) { this.id = id; }

    public ResourceLocation getId() { return id; }

    @Override
    public String toString() { return String.valueOf(id); }
}
