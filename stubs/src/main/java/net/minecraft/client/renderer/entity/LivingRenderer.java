// Stand-in for Minecraft's living entity renderer: holds its model and layers; render runs the layers and draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected M field_77045_g;
    protected final List<LayerRenderer<T, M>> layers = new ArrayList<>();
    protected float shadowSize;

    public LivingRenderer(EntityRendererManager manager, M model, float shadowSize) {
        super(manager);
        this.field_77045_g = model;
        this.shadowSize = shadowSize;
    }

    public final boolean func_177094_a(LayerRenderer<T, M> layer) { return layers.add(layer); }

    /** Runs each layer (limb swing, head turn and age at zero); nothing is drawn. */
    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        // Minecraft's render first poses and draws the model; here the model is never posed.
        for (LayerRenderer<T, M> layer : layers)
            layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, 0.0F, 0.0F, 0.0F);
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    @Override
    public M func_217764_d() { return field_77045_g; }

    /**
     * Fixed here; Minecraft's varies with hurt time and overlay progress.
     */
    public static int func_229117_c_(LivingEntity entity, float whiteOverlayProgress) { return OverlayTexture.field_229196_a_; }
}
