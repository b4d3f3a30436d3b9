/*
 * Builds AnimationId values keyed by a ResourceLocation in the mineminenomi namespace.
 */
package net.PriteNia.revamp.init;

import net.minecraft.util.ResourceLocation;

import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

/**
 * Define custom animations for your addon here.
 */
public class YokaiAnimations
{
    /**
     * The type parameter only fixes the id's generic type. The given name becomes the
     * ResourceLocation path unchanged.
     */
    private static <A extends Animation<?, ?>> AnimationId<A> register(String name)
    {
        return new AnimationId<>(new ResourceLocation("mineminenomi", name));
    }
}
