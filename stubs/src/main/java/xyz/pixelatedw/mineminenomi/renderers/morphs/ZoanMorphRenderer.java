// Stand-in for the host mod's player morph renderer: a player renderer holding the morph info and model; draws nothing.
package xyz.pixelatedw.mineminenomi.renderers.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.renderers.layers.BodyCoatingLayer;

@SuppressWarnings("rawtypes")
public class ZoanMorphRenderer<T extends AbstractClientPlayerEntity, M extends MorphModel> extends PlayerRenderer {
    protected final MorphInfo info;
    protected final M morphModel;
    private boolean hasCulling = true;

    public ZoanMorphRenderer(EntityRendererManager manager, MorphInfo info) { this(manager, info, false); }

    @SuppressWarnings("unchecked")
    public ZoanMorphRenderer(EntityRendererManager manager, MorphInfo info, boolean hasSmallHands) {
        super(manager, hasSmallHands);
        this.info = info;
        this.morphModel = (M) info.getModel();
        this.func_177094_a(new BodyCoatingLayer<>(this));
    }

    /** Removes the layers of exactly this class. */
    public void removeLayer(Class<?> layerClass) {
        layers.removeIf(l -> l.getClass() == layerClass);
    }

    public void setCullingState(boolean hasCulling) { this.hasCulling = hasCulling; }

    @Override
    public void func_225623_a_(AbstractClientPlayerEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        renderModel(entity, matrixStack, packedLight, buffer, 0.0F, 0.0F, partialTicks, 0.0F, 0.0F, 0.0F);
    }

    protected void renderModel(AbstractClientPlayerEntity entity, MatrixStack matrixStack, int packedLight, IRenderTypeBuffer buffer, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {}

    @Override
    public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) { return info.getTexture(); }
}
