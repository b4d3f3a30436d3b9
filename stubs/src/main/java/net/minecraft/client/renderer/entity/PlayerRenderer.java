// Stand-in for Minecraft's player renderer: a player model and the held item layer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
    private static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("textures/entity/steve.png");

    public PlayerRenderer(EntityRendererManager manager, boolean useSmallArms) {
        super(manager, new PlayerModel<>(0.0F, useSmallArms), 0.5F);
        // Minecraft's also adds armour, cape, elytra and other layers; only this one here.
        this.func_177094_a(new HeldItemLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) { return DEFAULT_SKIN; }
}
