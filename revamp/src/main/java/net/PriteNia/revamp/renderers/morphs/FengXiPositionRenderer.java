/*
 * Renders the FengXi morph with ZoanMorphRenderer's behaviour unchanged, passing the morph info
 * and the hand-size flag straight through. The nested factory stores those two values and builds a
 * new renderer from them for each renderer manager it receives, so one factory can be set up
 * before any manager exists.
 */
package net.PriteNia.revamp.renderers.morphs;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.renderers.morphs.ZoanMorphRenderer;

/**
 * Player morph renderer for the FengXi Guard Point.
 */
public class FengXiPositionRenderer<T extends AbstractClientPlayerEntity, M extends MorphModel> extends ZoanMorphRenderer<T, M>
{
    public FengXiPositionRenderer(EntityRendererManager renderManager, MorphInfo info, boolean hasSmallHands)
    {
        super(renderManager, info, hasSmallHands);
    }

    public static class Factory<T extends PlayerEntity> implements IRenderFactory<T>
    {
        /**
         * Set once in the constructor and read on every createRenderFor call.
         */
        private MorphInfo info;
        private boolean hasSmallHands;

        public Factory(MorphInfo info, boolean hasSmallHands)
        {
            this.info = info;
            this.hasSmallHands = hasSmallHands;
        }

        @Override
        public EntityRenderer<? super T> createRenderFor(EntityRendererManager manager)
        {
            // Built as a raw type, because the factory's entity type T is not tied to the
            // renderer's type parameters here.
            return new FengXiPositionRenderer(manager, this.info, this.hasSmallHands);
        }
    }
}
