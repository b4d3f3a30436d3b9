/*
 * Draws the original player head, using the player's own skin, on a Gyuki walk morph. The original
 * renderer comes from the parent GyukiWalkPointRenderer, which provides the skin and the biped
 * model. Its offset is further forward and it is scaled up by 1.7, and the stack depth is restored
 * on exit. Unlike the leg variant, no func_225597_a_ call is made here, so the layer applies no
 * head angles of its own.
 */
package net.PriteNia.revamp.renderers.layers.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.PriteNia.revamp.renderers.morphs.GyukiWalkPointRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.init.ModRenderTypes;

public class GyukiWalkPointFaceLayer<T extends LivingEntity, M extends MorphModel<T>> extends LayerRenderer<T, M>
{
	private final GyukiWalkPointRenderer<T, M> parentRenderer;
	
	public GyukiWalkPointFaceLayer(GyukiWalkPointRenderer<T, M> livingRenderer) 
	{
		super(livingRenderer);
		this.parentRenderer = livingRenderer;
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) 
	{
		if(!entity.func_82150_aj())
		{
			matrixStack.func_227860_a_();
			// The offset is applied before the scale, so it is not multiplied by 1.7. Only the
			// head drawn afterwards is enlarged.
			matrixStack.func_227861_a_(0.0D, -0.1D, -1.8F);
			matrixStack.func_227862_a_(1.7F, 1.7F, 1.7F);
			
			matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(360F));
			
			// getOriginalRenderer is why the field keeps the concrete GyukiWalkPointRenderer type.
			LivingRenderer<T, BipedModel<T>> ogRenderer = this.parentRenderer.getOriginalRenderer();
			
			ResourceLocation skin = ogRenderer.func_110775_a(entity);
			RenderType renderType = ModRenderTypes.getZoanRenderType(skin);
			
			// The flags are set on the original renderer's model object, and the head's
			// field_78806_j is set true after the model-wide func_178719_a(false).
			BipedModel<T> model = ogRenderer.func_217764_d();
			model.func_178719_a(false);
			model.field_217114_e = false;
			model.field_78116_c.field_78806_j = true;
			model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
			
			//Render the head with the player's face/skin
		    matrixStack.func_227860_a_();
	        model.field_78116_c.func_228307_a_(matrixStack);
	        model.field_78116_c.func_228309_a_(matrixStack, buffer.getBuffer(renderType), packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	        matrixStack.func_227865_b_();
	        
	        // Matches the first func_227860_a_, so the 1.7 scale and the offset do not carry into
	        // later layers.
	        matrixStack.func_227865_b_();
		}
	}
}
