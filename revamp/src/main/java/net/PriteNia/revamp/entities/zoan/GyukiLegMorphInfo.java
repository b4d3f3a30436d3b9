/*
 * Defines the Gyuki leg point morph form that MorphInfo reads when the Gyuki model fruit's user
 * takes this shape. It supplies a GyukiLegPointRenderer factory and a model for drawing, a 3.5
 * render scale and an 18 camera zoom. It also gives the fruit, form key, display name, eye height,
 * shadow, a refusal to mount and per-pose hitbox sizes. The texture file name follows getForm and
 * is null without a fruit.
 */
package net.PriteNia.revamp.entities.zoan;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import javax.annotation.Nullable;

import net.PriteNia.revamp.abilities.yokaigyuki.GyukiLegPointAbility;
import net.PriteNia.revamp.init.YokaiAbilities;
import net.PriteNia.revamp.models.morphs.GyukiLegPointModel;
import net.PriteNia.revamp.renderers.morphs.GyukiLegPointRenderer;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class GyukiLegMorphInfo extends MorphInfo {

    /**
     * 8.8 wide; crouching drops the height by a full 1.0, from 13.0 to 12.0, which equals the 12.0
     * eye height.
     */
    private static final EntitySize STANDING_SIZE = EntitySize.func_220314_b(8.8F, 13.0F);
    private static final EntitySize CROUCHING_SIZE = EntitySize.func_220314_b(8.8F, 12.0F);

    @Override
    public IRenderFactory getRendererFactory(LivingEntity entity) {
        // Passes only this info to the factory, with no slim-arm flag as in the Bokatsu guard
        // form.
        return new GyukiLegPointRenderer.Factory<>(this);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public MorphModel getModel() {
        return new GyukiLegPointModel();
    }

    @Override
    public AkumaNoMiItem getDevilFruit() {
        return YokaiAbilities.YOKAI_YOKAI_NO_MI_MODEL_GYUKI;
    }

    @Override
    public String getForm() {
        return "gyuki_leg_point";
    }

    @Override
    public String getDisplayName() {
        return GyukiLegPointAbility.INSTANCE.getUnlocalizedName();
    }

    @Override
    public double getEyeHeight() {
        return 12.0D;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime) {
        float scale = 3.5F;
        // Scales the model 3.5 times on each axis; the hitbox stays as set in getSizes.
        matrixStack.func_227862_a_(scale, scale, scale);
    }

    @Override
    public float getShadowSize() {
        return 3.5F;
    }

    @Override
    public boolean canMount() {
        // Always false, so this form cannot mount anything.
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public double getCameraZoom(LivingEntity entity) {
        // A zoom of 18, between the Bokatsu forms' 12 and the Feng Xi form's 30.
        return 18D;
    }

    @Nullable
    @Override
    public Map<Pose, EntitySize> getSizes() {
        // Builds a new immutable map on each call, with standing and crouching keys only.
        return new ImmutableMap.Builder<Pose, EntitySize>()
                .put(Pose.STANDING, STANDING_SIZE)
                .put(Pose.CROUCHING, CROUCHING_SIZE)
                .build();
    }

    @Override
    public ResourceLocation getTexture() {
        // Uses "gyuki_leg_point" through WyHelper.getResourceName to build the yokai zoanmorph
        // texture path; null if getDevilFruit is null.
        return this.getDevilFruit() != null ? new ResourceLocation("yokai", "textures/models/zoanmorph/" + WyHelper.getResourceName(this.getForm()) + ".png") : null;
    }
}
