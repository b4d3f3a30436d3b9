/*
 * Describes one morph form tied to the Bokatsu model fruit, handing MorphInfo the data it reads to
 * draw and size the transformed entity. The client-only members choose the renderer factory,
 * model, camera zoom, hidden first-person hand and leg, and a uniform render scale. The rest give
 * the form key, display name, eye height, shadow size, per-pose hitbox sizes and texture.
 * getTexture depends on getDevilFruit, so the two must agree. Every value is a constant except the
 * slim flag, which is read from the entity passed to getRendererFactory.
 */
package net.PriteNia.revamp.entities.zoan;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import javax.annotation.Nullable;

import net.PriteNia.revamp.abilities.yokaibokatsu.BokatsuGuardPointAbility;
import net.PriteNia.revamp.init.YokaiAbilities;
import net.PriteNia.revamp.models.morphs.BokatsuGuardPointModel;
import net.PriteNia.revamp.renderers.morphs.BokatsuGuardPointMorphRenderer;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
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

public class BokatsuGuardMorphInfo extends MorphInfo {

    /**
     * Width 10.4 by height 15.8; crouching trims only 0.2 off the height, and the 14.5 eye height
     * puts the eyes 1.3 below the standing top.
     */
    private static final EntitySize STANDING_SIZE = EntitySize.func_220314_b(10.4F, 15.8F);
    private static final EntitySize CROUCHING_SIZE = EntitySize.func_220314_b(10.4F, 15.6F);

    @OnlyIn(Dist.CLIENT)
    @Override
    public IRenderFactory getRendererFactory(LivingEntity entity) {
        // Non-player entities, and players whose skin model type is not "slim", keep the regular
        // arms.
        boolean isSlim = false;
        if (entity instanceof AbstractClientPlayerEntity) {
            // The returned skin type string is compared exactly, so any other spelling or case
            // leaves isSlim false.
            isSlim = ((AbstractClientPlayerEntity)entity).func_175154_l().equals("slim");
        }
        return new BokatsuGuardPointMorphRenderer.Factory<>(this, isSlim);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public double getCameraZoom(LivingEntity entity) {
        return 12D;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public MorphModel getModel() {
        return new BokatsuGuardPointModel();
    }

    @Nullable
    @Override
    public AkumaNoMiItem getDevilFruit() {
        return YokaiAbilities.YOKAI_YOKAI_NO_MI_MODEL_BOKATSU;
    }

    @Override
    public boolean isPartial() {
        return true;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean shouldRenderFirstPersonHand() {
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean shouldRenderFirstPersonLeg() {
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime) {
        float scale = 1.6F;
        // Scales all three axes by 1.6, so the model draws 1.6 times its authored size; the
        // collision box still comes from getSizes.
        matrixStack.func_227862_a_(scale, scale, scale);
    }

    @Override
    public String getForm() {
        return "bokatsu_guard_point";
    }

    @Override
    public String getDisplayName() {
        // Uses the guard point ability's unlocalized key, so the form and the ability show the
        // same name.
        return BokatsuGuardPointAbility.INSTANCE.getUnlocalizedName();
    }

    @Override
    public double getEyeHeight() {
        return 14.5f;
    }

    @Override
    public float getShadowSize() {
        return 8.8f;
    }

    @Override
    public Map<Pose, EntitySize> getSizes() {
        // Builds a new immutable map on each call, with entries only for standing and crouching.
        return new ImmutableMap.Builder<Pose, EntitySize>()
                .put(Pose.STANDING, STANDING_SIZE)
                .put(Pose.CROUCHING, CROUCHING_SIZE)
                .build();
    }

    @Override
    public ResourceLocation getTexture() {
        // Returns null whenever getDevilFruit is null; unlike the other forms, this path is
        // written out instead of being built from getForm.
        return this.getDevilFruit() != null ? new ResourceLocation("yokai", "textures/models/zoanmorph/bokatsu_guard_point.png") : null;
    }
}
