/*
 * Defines the Gyuki walk point morph form, sharing the Gyuki model fruit with the leg point form
 * but using a taller box and a larger render. It hands MorphInfo a GyukiWalkPointRenderer factory,
 * the walk point model, a 4.5 scale and a 20 camera zoom. It also reports the fruit, form key,
 * display name, eye height, shadow, no mounting and standing and crouching sizes. The texture path
 * is built from getForm, so changing the form key also moves the texture lookup.
 */
package net.PriteNia.revamp.entities.zoan;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import javax.annotation.Nullable;

import net.PriteNia.revamp.abilities.yokaigyuki.GyukiWalkPointAbility;
import net.PriteNia.revamp.init.YokaiAbilities;
import net.PriteNia.revamp.models.morphs.GyukiWalkPointModel;
import net.PriteNia.revamp.renderers.morphs.GyukiWalkPointRenderer;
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

public class GyukiWalkMorphInfo extends MorphInfo {

    /**
     * 8.8 wide like the leg form, but 14.6 tall standing and 14.4 crouching; the 12.0 eye height
     * is 2.6 below the standing top.
     */
    private static final EntitySize STANDING_SIZE = EntitySize.func_220314_b(8.8F, 14.6F);
    private static final EntitySize CROUCHING_SIZE = EntitySize.func_220314_b(8.8F, 14.4F);

    @Override
    public IRenderFactory getRendererFactory(LivingEntity entity) {
        // The factory receives only this info; no per-entity check is made.
        return new GyukiWalkPointRenderer.Factory<>(this);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public MorphModel getModel() {
        return new GyukiWalkPointModel();
    }

    @Override
    public AkumaNoMiItem getDevilFruit() {
        return YokaiAbilities.YOKAI_YOKAI_NO_MI_MODEL_GYUKI;
    }

    @Override
    public String getForm() {
        return "gyuki_walk_point";
    }

    @Override
    public String getDisplayName() {
        return GyukiWalkPointAbility.INSTANCE.getUnlocalizedName();
    }

    @Override
    public double getEyeHeight() {
        return 12.0D;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime) {
        float scale = 4.5F;
        // 4.5 is larger than the leg form's 3.5, so this form draws about 1.3 times as big.
        matrixStack.func_227862_a_(scale, scale, scale);
    }

    @Override
    public float getShadowSize() {
        // A shadow of 5.5, wider than the 3.5 used by most of the other forms here.
        return 5.5F;
    }

    @Override
    public boolean canMount() {
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public double getCameraZoom(LivingEntity entity) {
        return 20D;
    }

    @Nullable
    @Override
    public Map<Pose, EntitySize> getSizes() {
        // Returns a new immutable map on each call with only two poses filled in.
        return new ImmutableMap.Builder<Pose, EntitySize>()
                .put(Pose.STANDING, STANDING_SIZE)
                .put(Pose.CROUCHING, CROUCHING_SIZE)
                .build();
    }

    @Override
    public ResourceLocation getTexture() {
        // Resolves "gyuki_walk_point" through WyHelper.getResourceName into the yokai zoanmorph
        // texture path, or returns null when there is no fruit.
        return this.getDevilFruit() != null ? new ResourceLocation("yokai", "textures/models/zoanmorph/" + WyHelper.getResourceName(this.getForm()) + ".png") : null;
    }
}
