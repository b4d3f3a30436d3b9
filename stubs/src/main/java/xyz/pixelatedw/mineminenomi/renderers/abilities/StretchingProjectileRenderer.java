// Stand-in for the host mod's stretching projectile renderer and its factory (settings kept; draws nothing).
package xyz.pixelatedw.mineminenomi.renderers.abilities;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class StretchingProjectileRenderer<T extends Entity> extends EntityRenderer<T> {
    private final EntityModel<?> model;
    private final String color;
    private final double[] scale;
    private final double[] stretchScale;

    public StretchingProjectileRenderer(EntityRendererManager manager, EntityModel<?> model, String color, double[] scale, double[] stretchScale) {
        super(manager);
        this.model = model;
        this.color = color;
        this.scale = scale.clone();
        this.stretchScale = stretchScale.clone();
    }

    @Override
    public ResourceLocation func_110775_a(T entity) { return null; }

    public static class Factory implements IRenderFactory<Entity> {
        private final EntityModel<?> model;
        private String color = "#FFFFFF";
        private double[] scale = { 1, 1, 1 };
        private double[] stretchScale = { 1, 1 };

        public Factory(EntityModel<?> model) { this.model = model; }

        public Factory setColor(String color) { this.color = color; return this; }

        public Factory setScale(double scale) { return setScale(scale, scale, scale); }

        public Factory setScale(double x, double y, double z) { this.scale = new double[] { x, y, z }; return this; }

        public Factory setStretchScale(double x, double y) { this.stretchScale = new double[] { x, y }; return this; }

        @Override
        public EntityRenderer<? super Entity> createRenderFor(EntityRendererManager manager) {
            return new StretchingProjectileRenderer<>(manager, model, color, scale, stretchScale);
        }
    }
}
