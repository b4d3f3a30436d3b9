/*
 * Defines the Itsumade fly point morph form for MorphInfo. It pairs an ItsumadePositionRenderer
 * factory with the fly point model, a 2.0 render scale and the widest camera zoom among these
 * forms, 32. It also supplies the fruit, form key, display name, eye height, shadow, no mounting
 * and a box that does not change when crouching. The texture is taken from getForm and is null
 * when getDevilFruit is null.
 */
package net.PriteNia.revamp.entities.zoan;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import javax.annotation.Nullable;

import net.PriteNia.revamp.abilities.yokaiitsumade.ItsumadeFlyPointAbility;
import net.PriteNia.revamp.init.YokaiAbilities;
import net.PriteNia.revamp.models.morphs.ItsumadeFlyPointModel;
import net.PriteNia.revamp.renderers.morphs.ItsumadePositionRenderer;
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

public class ItsumadeFlyMorphInfo extends MorphInfo {

    /**
     * A 10.8 by 10.8 box for both poses, so crouching does not shrink it; the 9.0 eye height sits
     * 1.8 below the top.
     */
    private static final EntitySize STANDING_SIZE = EntitySize.func_220314_b(10.8F, 10.8F);
    private static final EntitySize CROUCHING_SIZE = EntitySize.func_220314_b(10.8F, 10.8F);

    @OnlyIn(Dist.CLIENT)
    public IRenderFactory getRendererFactory(LivingEntity entity) {
        // The factory's second argument is fixed at false, as in the Feng Xi form.
        return new ItsumadePositionRenderer.Factory<>(this, false);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public MorphModel getModel() {
        return new ItsumadeFlyPointModel();
    }


    @Override
    public AkumaNoMiItem getDevilFruit() {
        return YokaiAbilities.YOKAI_YOKAI_NO_MI_MODEL_ITSUMADE;
    }

    @Override
    public String getForm() {
        return "itsumade_fly_point";
    }

    @Override
    public String getDisplayName() {
        return ItsumadeFlyPointAbility.INSTANCE.getUnlocalizedName();
    }

    @Override
    public double getEyeHeight() {
        return 9.0D;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime) {
        float scale = 2.0F;
        // Doubles the drawn size on each axis; the collision box stays as set by getSizes.
        matrixStack.func_227862_a_(scale, scale, scale);
    }

    @Override
    public float getShadowSize() {
        return 3.5F;
    }

    @Override
    public boolean canMount() {
        // Always false, so mounting is refused in this form.
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public double getCameraZoom(LivingEntity entity) {
        // 32 puts the camera farther out than any other form in this package.
        return 32D;
    }



    @Nullable
    @Override
    public Map<Pose, EntitySize> getSizes() {
        // A new immutable map on each call; both entries hold the same 10.8 square size.
        return new ImmutableMap.Builder<Pose, EntitySize>()
                .put(Pose.STANDING, STANDING_SIZE)
                .put(Pose.CROUCHING, CROUCHING_SIZE)
                .build();
    }

    @Override
    public ResourceLocation getTexture() {
        // Passes "itsumade_fly_point" through WyHelper.getResourceName to build the yokai
        // zoanmorph texture path; returns null without a fruit.
        return this.getDevilFruit() != null ? new ResourceLocation("yokai", "textures/models/zoanmorph/" + WyHelper.getResourceName(this.getForm()) + ".png") : null;
    }
}
