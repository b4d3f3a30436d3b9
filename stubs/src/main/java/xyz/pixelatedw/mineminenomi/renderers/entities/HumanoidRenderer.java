// Stand-in for the host mod's humanoid mob renderer and its factory (draws nothing).
package xyz.pixelatedw.mineminenomi.renderers.entities;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class HumanoidRenderer<T extends LivingEntity, M extends BipedModel<T>> extends LivingRenderer<T, M> {
    public HumanoidRenderer(EntityRendererManager manager, M model, float shadowSize) {
        super(manager, model, shadowSize);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) { return null; }

    public static class Factory<T extends LivingEntity> implements IRenderFactory<T> {
        private final BipedModel<?> model;
        private final float shadowSize;

        public Factory(BipedModel<?> model, float shadowSize) {
            this.model = model;
            this.shadowSize = shadowSize;
        }

        @Override
        @SuppressWarnings({ "unchecked", "rawtypes" })
        public EntityRenderer<? super T> createRenderFor(EntityRendererManager manager) {
            return new HumanoidRenderer(manager, model, shadowSize);
        }
    }
}
