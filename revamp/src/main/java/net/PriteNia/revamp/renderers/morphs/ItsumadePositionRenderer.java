/*
 * Draws a player's Zoan morph through ZoanMorphRenderer, first moving and tilting the model. The
 * tilt follows head pitch, and a roll follows head yaw, limited by how far the entity moved since
 * its last position. The constructor turns culling off, and Factory then sets culling from its own
 * flag on each renderer it builds.
 */
package net.PriteNia.revamp.renderers.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.renderers.morphs.ZoanMorphRenderer;

public class ItsumadePositionRenderer<T extends AbstractClientPlayerEntity, M extends MorphModel> extends ZoanMorphRenderer<T, M>
{
    public ItsumadePositionRenderer(EntityRendererManager rendererManager, MorphInfo info)
    {
        super(rendererManager, info);

        // The Factory overwrites this right after construction, so it only holds for renderers
        // built without the Factory.
        this.setCullingState(false);
    }

    @Override
    protected void renderModel(AbstractClientPlayerEntity entity, MatrixStack matrixStack, int packedLight, IRenderTypeBuffer buffer, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        matrixStack.func_227861_a_(0.0F, 2.8F,6F);
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(headPitch));
        // The horizontal change in position sets the roll limit. For example, a change of 0.25
        // gives maxRotation 20; with netHeadYaw 10, rot is -30 and is limited to -20. With no
        // movement the limit is 0, so there is no roll.
        double distanceX = entity.func_226277_ct_() - entity.field_70169_q;
        double distanceZ = entity.func_226281_cx_() - entity.field_70166_s;
        double movementSpeed = MathHelper.func_76133_a(distanceX * distanceX + distanceZ * distanceZ);
        float maxRotation = (float)(movementSpeed * 80.0D); // roll is limited by how fast the entity moves
        float rot = -netHeadYaw * 3.0F;
        rot = MathHelper.func_76131_a(rot, -maxRotation, maxRotation);
        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(rot));

        super.renderModel(entity, matrixStack, packedLight, buffer, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
    }


    public static class Factory<T extends PlayerEntity> implements IRenderFactory<T>
    {
        private MorphInfo info;
        private boolean hasCulling;

        /**
         * hasCulling stays false here, so renderers from this constructor have culling off.
         */
        public Factory(MorphInfo info)
        {
            this.info = info;
        }

        public Factory(MorphInfo info, boolean hasCulling)
        {
            this.info = info;
            this.hasCulling = hasCulling;
        }

        @Override
        public EntityRenderer<? super T> createRenderFor(EntityRendererManager manager)
        {
            // setCullingState runs after construction, so hasCulling replaces the false set in the
            // renderer's constructor.
            ItsumadePositionRenderer renderer = new ItsumadePositionRenderer(manager, this.info);
            renderer.setCullingState(this.hasCulling);
            return renderer;
        }
    }
}
