/*
 * Draws a Zoan morph with ZoanMorphRenderer2, using a GyukiLegPointModel in place of the
 * superclass's model and adding a body coating layer and a face layer. Every entity gets the
 * texture from the MorphInfo. Factory builds one renderer per call from a single stored MorphInfo.
 */
package net.PriteNia.revamp.renderers.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.PriteNia.revamp.models.morphs.GyukiLegPointModel;
import net.PriteNia.revamp.renderers.layers.morphs.GyukiLegPointFaceLayer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.renderers.layers.BodyCoatingLayer;
import xyz.pixelatedw.mineminenomi.renderers.morphs.ZoanMorphRenderer2;

@OnlyIn(Dist.CLIENT)
public class GyukiLegPointRenderer<T extends LivingEntity, M extends MorphModel<T>> extends ZoanMorphRenderer2<T, M>
{

    public GyukiLegPointRenderer(EntityRendererManager renderManager, MorphInfo info)
    {
        super(renderManager, info);
        // The model is swapped after super returns, and both layers below are built after the
        // swap. The (M) cast is unchecked, so a wrong M would only fail where the model is used as
        // M.
        this.field_77045_g = (M) new GyukiLegPointModel();
        this.func_177094_a(new BodyCoatingLayer(this));
        this.func_177094_a(new GyukiLegPointFaceLayer<>(this));
    }

    /**
     * Only delegates to super, so drawing is the same as in ZoanMorphRenderer2.
     */
    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight)
    {
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }


    /**
     * Ignores entity: every entity drawn by this renderer gets the same texture from info.
     */
    @Override
    public ResourceLocation func_110775_a(T entity)
    {
        return this.info.getTexture();
    }


    /**
     * info is final, so each renderer this factory creates shares the one MorphInfo.
     */
    public static class Factory<T extends LivingEntity> implements IRenderFactory<T>
    {
        private final MorphInfo info;

        public Factory(MorphInfo info)
        {
            this.info = info;
        }

        @Override
        public EntityRenderer<? super T> createRenderFor(EntityRendererManager manager)
        {
            return new GyukiLegPointRenderer<>(manager, this.info);
        }
    }
}
