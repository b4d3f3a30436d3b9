/*
 * Renders the reversi portal entity as a flat, unshaded square carrying the abyssal portal
 * texture, lifted slightly above the entity. The square's size in blocks comes from the entity's
 * scale field and its spin about the vertical axis from its rotation field. AbyssalTravelRenderer
 * and AbyssalTravelDummyPortalRenderer use this same drawing.
 */
package net.PriteNia.revamp.renderers.abilities;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.PriteNia.revamp.entities.projectiles.abyss.DomiReversiPortal;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;

public class DomiReversiPortalRenderer extends EntityRenderer<DomiReversiPortal> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("yokai:textures/particle/abyssal_portal.png");

    public DomiReversiPortalRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_225623_a_(DomiReversiPortal entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        float scale = entityIn.scale;
        float rotation = entityIn.rotation;
        // Everything up to the pop is local to this square; the push and pop must stay paired.
        matrixStackIn.func_227860_a_();
        // The 0.01 lift keeps the square slightly above the block face under the entity.
        matrixStackIn.func_227861_a_(0, 0.01, 0);
        // Spins by the rotation field in degrees around the positive Y axis.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(rotation));
        // Scaling the unit quad, which spans -0.5 to 0.5, makes scale equal the side length; for
        // example, 4 gives a 4-block square.
        matrixStackIn.func_227862_a_(scale,scale,scale);
        IVertexBuilder builder = bufferIn.getBuffer(RenderType.func_228644_e_(TEXTURE));
        Matrix4f matrix4f = matrixStackIn.func_227866_c_().func_227870_a_();
        // Maximum block and sky light, each 240, packed as 15728880, so the square ignores the
        // real light level.
        int lightValue = 240 << 16 | 240;
        // UVs (0,0) through (1,0) at the four corners cover the full texture with no tiling, using
        // white opaque colour and an upward normal.
        builder.func_227888_a_(matrix4f,-0.5F,0,-0.5F).func_225586_a_(255,255,255,255).func_225583_a_(0.0F,0.0F).func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(lightValue).func_225584_a_(0,1,0).func_181675_d();
        builder.func_227888_a_(matrix4f,-0.5F,0,0.5F).func_225586_a_(255,255,255,255).func_225583_a_(0.0F,1.0F).func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(lightValue).func_225584_a_(0,1,0).func_181675_d();
        builder.func_227888_a_(matrix4f,0.5F,0,0.5F).func_225586_a_(255,255,255,255).func_225583_a_(1.0F,1.0F).func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(lightValue).func_225584_a_(0,1,0).func_181675_d();
        builder.func_227888_a_(matrix4f,0.5F,0,-0.5F).func_225586_a_(255,255,255,255).func_225583_a_(1.0F,0.0F).func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(lightValue).func_225584_a_(0,1,0).func_181675_d();
        matrixStackIn.func_227865_b_();
        // The super call follows the pop so the parent class renders with the original pose.
        super.func_225623_a_(entityIn,entityYaw,partialTicks,matrixStackIn,bufferIn,packedLightIn);
    }



    @Override
    public ResourceLocation func_110775_a(DomiReversiPortal entity) {
        return TEXTURE;
    }


}
