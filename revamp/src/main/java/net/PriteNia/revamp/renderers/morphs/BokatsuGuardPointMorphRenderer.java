/*
 * Draws a player's Zoan morph through ZoanMorphRenderer, adding a BokatsuGuardMorphLayer,
 * held-item layers and an aura layer in the constructor. On each frame, func_225623_a_ clears a
 * flag on four model parts before the superclass draws. renderModel wraps the superclass model
 * draw in an enlarged, offset transform.
 */
package net.PriteNia.revamp.renderers.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.PriteNia.revamp.renderers.layers.morphs.BokatsuGuardMorphLayer;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.renderers.layers.AuraLayer;
import xyz.pixelatedw.mineminenomi.renderers.layers.BodyCoatingLayer;
import xyz.pixelatedw.mineminenomi.renderers.layers.morphs.PartialZoanHeldItemLayer;
import xyz.pixelatedw.mineminenomi.renderers.morphs.ZoanMorphRenderer;

@OnlyIn(Dist.CLIENT)
public class BokatsuGuardPointMorphRenderer<T extends AbstractClientPlayerEntity, M extends MorphModel> extends ZoanMorphRenderer<T, M>
{
    public BokatsuGuardPointMorphRenderer(EntityRendererManager renderManager, MorphInfo info, boolean hasSmallHands)
    {
        super(renderManager, info, hasSmallHands);

        // The inherited HeldItemLayer class goes to removeLayer first, and a new HeldItemLayer is
        // added further down, after the guard layer.
        this.removeLayer(HeldItemLayer.class);

        // The guard layer is kept in a local and added before the PartialZoanHeldItemLayer,
        // because that layer is built from its getPartialModel() result.
        BokatsuGuardMorphLayer partialRenderer = new BokatsuGuardMorphLayer<>(this);
        this.func_177094_a(partialRenderer);

        this.func_177094_a(new HeldItemLayer(this));
        this.func_177094_a(new PartialZoanHeldItemLayer(this, partialRenderer.getPartialModel()));
        this.func_177094_a(new AuraLayer(this));
        this.removeLayer(BodyCoatingLayer.class);
    }

    /**
     * Sets field_78806_j to false on four parts of the PlayerModel from func_217764_d, so the flag
     * is false whenever super draws; nothing here sets it back. The cast goes through Object
     * because M is not statically a PlayerModel.
     */
    @Override
    public void func_225623_a_(AbstractClientPlayerEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight)
    {
        ((PlayerModel) (Object) this.func_217764_d()).field_178721_j.field_78806_j = false;
        ((PlayerModel) (Object) this.func_217764_d()).field_178722_k.field_78806_j = false;
        ((PlayerModel) (Object) this.func_217764_d()).field_178733_c.field_78806_j = false;
        ((PlayerModel) (Object) this.func_217764_d()).field_178731_d.field_78806_j = false;
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    /**
     * func_227860_a_ and func_227865_b_ bracket the superclass call, so the 2.5 scale and the
     * offset do not stay on matrixStack after this method returns.
     */
    @Override
    protected void  renderModel(AbstractClientPlayerEntity entity, MatrixStack matrixStack, int packedLight, IRenderTypeBuffer buffer, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        matrixStack.func_227860_a_();
        float scale = 2.5F;
        matrixStack.func_227862_a_(scale, scale, scale);
        // The offset comes after the scale, so in unscaled units it moves 2.5 times as far: -2.5
        // becomes -6.25 and -0.5 becomes -1.25.
        matrixStack.func_227861_a_(0, -2.5, -0.5);
        super.renderModel(entity, matrixStack, packedLight, buffer, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        matrixStack.func_227865_b_();
    }


    /**
     * Each createRenderFor call passes the same stored MorphInfo and hasSmallHands to a new
     * renderer.
     */
    public static class Factory<T extends PlayerEntity> implements IRenderFactory<T>
    {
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
            return new BokatsuGuardPointMorphRenderer(manager, this.info, this.hasSmallHands);
        }
    }
}
