/*
 * Draws the original player head, using the player's own skin, on top of a Gyuki leg morph. The
 * parent GyukiLegPointRenderer supplies the original renderer, which provides both the skin and
 * the biped model. The head is moved to a fixed offset, its yaw and pitch are limited, and only
 * the head part is drawn. The matrix stack is left at the same depth it had on entry.
 */
package net.PriteNia.revamp.renderers.layers.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.PriteNia.revamp.renderers.morphs.GyukiLegPointRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.init.ModRenderTypes;

public class GyukiLegPointFaceLayer<T extends LivingEntity, M extends MorphModel<T>> extends LayerRenderer<T, M>
{
	/**
	 * Kept with its concrete type because getOriginalRenderer is needed; the base class only
	 * stores the renderer as a generic IEntityRenderer.
	 */
	private final GyukiLegPointRenderer<T, M> parentRenderer;
	
	public GyukiLegPointFaceLayer(GyukiLegPointRenderer<T, M> livingRenderer) 
	{
		super(livingRenderer);
		this.parentRenderer = livingRenderer;
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) 
	{
		if(!entity.func_82150_aj())
		{
			// This outer func_227860_a_ is closed by the last func_227865_b_ below, so the offset
			// and rotation do not leak into later layers.
			matrixStack.func_227860_a_();
			matrixStack.func_227861_a_(0.0D, -1.75D, -0.8F);
			matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(360F));
			
			// Limits are -17 to 60 for pitch and -27 to 27 for yaw. For example, a pitch of 80
			// becomes 60 and a yaw of -40 becomes -27.
			headPitch = MathHelper.func_76131_a(headPitch, -17f, 60f);
			netHeadYaw = MathHelper.func_76131_a(netHeadYaw,  -27f, 27f);

			// The skin and the model both come from this renderer, so the drawn head matches the
			// player's normal look.
			LivingRenderer<T, BipedModel<T>> ogRenderer = this.parentRenderer.getOriginalRenderer();
			
			ResourceLocation skin = ogRenderer.func_110775_a(entity);
			RenderType renderType = ModRenderTypes.getZoanRenderType(skin);
			
			BipedModel<T> model = ogRenderer.func_217764_d();
			// The flags are set on the original renderer's model object itself. The head's
			// field_78806_j is set true after the model-wide call.
			model.func_178719_a(false);
			model.field_217114_e = false;
			model.field_78116_c.field_78806_j = true;
			model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
			// Poses the head with the clamped angles.
			model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			
			//Render the head with the player's face/skin
		    matrixStack.func_227860_a_();
	        model.field_78116_c.func_228307_a_(matrixStack);
	        model.field_78116_c.func_228309_a_(matrixStack, buffer.getBuffer(renderType), packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	        // Closes the inner func_227860_a_ opened just before the head's func_228307_a_ call.
	        matrixStack.func_227865_b_();
	        
	        matrixStack.func_227865_b_();
		}
	}
}
