/*
 * Draws a separate guard-point model over an entity, taking its placement from the parent
 * renderer's biped model on each frame. On every visible render, four body parts are updated from
 * the parent's matching parts, the sneaking flag is copied, the model is posed and then drawn with
 * a culling Zoan render type.
 */
package net.PriteNia.revamp.renderers.layers.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.PriteNia.revamp.models.morphs.BokatsuGuardPointModel;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

import xyz.pixelatedw.mineminenomi.init.ModRenderTypes;

public class BokatsuGuardMorphLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M>
{
	/**
	 * Created once per layer in the constructor and reused on every frame. getPartialModel hands
	 * out this same instance.
	 */
	private BokatsuGuardPointModel model;
	private ResourceLocation texture;
	
	public BokatsuGuardMorphLayer(IEntityRenderer renderer) 
	{
		super(renderer);
		model = new BokatsuGuardPointModel();
		texture = new ResourceLocation("yokai", "textures/models/zoanmorph/bokatsu_guard_point.png");
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) 
	{
		if (!entity.func_82150_aj())
		{
			// M is only bounded by EntityModel, so this cast throws ClassCastException if the
			// parent renderer's model is not a BipedModel.
			BipedModel ogModel = (BipedModel)this.func_215332_c();
			// The four part updates run before this model's own func_225597_a_ call.
			this.model.field_78115_e.func_217177_a(ogModel.field_78115_e);
			this.model.field_78116_c.func_217177_a(ogModel.field_78116_c);
			this.model.field_178723_h.func_217177_a(ogModel.field_178723_h);
			this.model.field_178724_i.func_217177_a(ogModel.field_178724_i);

			RenderType renderType = ModRenderTypes.getZoanWithCullingRenderType(this.texture);
			// field_228270_o_ takes the entity's func_213453_ef value before posing.
			this.model.field_228270_o_ = entity.func_213453_ef();
			this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			this.model.func_225598_a_(matrixStack, buffer.getBuffer(renderType), packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
	
	/**
	 * Returns the live model object, so changes a caller makes to it show up in the next render.
	 */
	public BokatsuGuardPointModel getPartialModel() 
	{
		return model;
	}
}
