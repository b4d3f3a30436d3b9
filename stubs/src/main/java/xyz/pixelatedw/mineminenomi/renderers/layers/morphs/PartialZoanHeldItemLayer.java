// Stand-in for the host mod's held item layer for partial zoan models (keeps its partial model; draws nothing).
package xyz.pixelatedw.mineminenomi.renderers.layers.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;

public class PartialZoanHeldItemLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
    private final MorphModel<?> partialModel;

    public PartialZoanHeldItemLayer(IEntityRenderer<T, M> renderer, MorphModel<?> partialModel) {
        super(renderer);
        this.partialModel = partialModel;
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {}
}
