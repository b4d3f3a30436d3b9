// Stand-in for the host mod's morph renderer for any living entity: the morph model plus the entity's original biped renderer; draws nothing.
package xyz.pixelatedw.mineminenomi.renderers.morphs;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;

public class ZoanMorphRenderer2<T extends LivingEntity, M extends MorphModel<T>> extends LivingRenderer<T, M> {
    private static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("textures/entity/steve.png");

    protected MorphInfo info;
    private final LivingRenderer<T, BipedModel<T>> originalRenderer;

    @SuppressWarnings("unchecked")
    public ZoanMorphRenderer2(EntityRendererManager manager, MorphInfo info) {
        super(manager, (M) info.getModel(), info.getShadowSize());
        this.info = info;
        this.originalRenderer = new LivingRenderer<T, BipedModel<T>>(manager, new BipedModel<T>(0.0F), 0.5F) {
            @Override
            public ResourceLocation func_110775_a(T entity) { return DEFAULT_SKIN; }
        };
    }

    public LivingRenderer<T, BipedModel<T>> getOriginalRenderer() { return originalRenderer; }

    @Override
    public ResourceLocation func_110775_a(T entity) { return info.getTexture(); }
}
