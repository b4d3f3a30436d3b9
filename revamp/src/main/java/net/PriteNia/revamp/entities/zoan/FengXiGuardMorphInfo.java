/*
 * Supplies MorphInfo with the Feng Xi guard point form's look and physical data. On the client it
 * picks the guard point model and a FengXiPositionRenderer factory, applies a 2.0 render scale and
 * a 30 camera zoom. On both sides it reports the fruit, form key, display name, eye height,
 * shadow, a refusal to mount and the standing and crouching sizes. The texture path comes from
 * getForm and is null when getDevilFruit is null.
 */
package net.PriteNia.revamp.entities.zoan;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import javax.annotation.Nullable;

import net.PriteNia.revamp.abilities.yokaifengxi.FengxiGuardPointAbility;
import net.PriteNia.revamp.init.YokaiAbilities;
import net.PriteNia.revamp.models.morphs.FengXiGuardPointModel;
import net.PriteNia.revamp.renderers.morphs.FengXiPositionRenderer;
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

public class FengXiGuardMorphInfo extends MorphInfo {

    /**
     * Same box as the Bokatsu walk form: 10.8 wide, 18.6 tall standing and 18.4 crouching; the
     * 14.0 eye height sits 4.6 below the standing top.
     */
    private static final EntitySize STANDING_SIZE = EntitySize.func_220314_b(10.8F, 18.6F);
    private static final EntitySize CROUCHING_SIZE = EntitySize.func_220314_b(10.8F, 18.4F);

    @OnlyIn(Dist.CLIENT)
    @Override
    public MorphModel getModel() {
        return new FengXiGuardPointModel();
    }

    @OnlyIn(Dist.CLIENT)
    public IRenderFactory getRendererFactory(LivingEntity entity) {
        // The second factory argument is fixed at false; BokatsuGuardMorphInfo instead derives it
        // from the player's skin type.
        return new FengXiPositionRenderer.Factory<>(this, false);
    }

    @Override
    public AkumaNoMiItem getDevilFruit() {
        return YokaiAbilities.YOKAI_YOKAI_NO_MI_MODEL_FENGXI;
    }

    @Override
    public String getForm() {
        return "fengxi_guard_point";
    }

    @Override
    public String getDisplayName() {
        return FengxiGuardPointAbility.INSTANCE.getUnlocalizedName();
    }

    @Override
    public double getEyeHeight() {
        return 14.0D;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime) {
        float scale = 2.0F;
        // Doubles the drawn size on every axis without changing the collision box.
        matrixStack.func_227862_a_(scale, scale, scale);
    }

    @Override
    public float getShadowSize() {
        return 3.5F;
    }

    @Override
    public boolean canMount() {
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public double getCameraZoom(LivingEntity entity) {
        // A zoom of 30, well above the 12 used by both Bokatsu forms.
        return 30D;
    }


    @Nullable
    @Override
    public Map<Pose, EntitySize> getSizes() {
        // Creates a new immutable map on each call, covering only standing and crouching.
        return new ImmutableMap.Builder<Pose, EntitySize>()
                .put(Pose.STANDING, STANDING_SIZE)
                .put(Pose.CROUCHING, CROUCHING_SIZE)
                .build();
    }

    @Override
    public ResourceLocation getTexture() {
        // Builds yokai:textures/models/zoanmorph/<name>.png from "fengxi_guard_point" via
        // WyHelper.getResourceName, or returns null when there is no fruit.
        return this.getDevilFruit() != null ? new ResourceLocation("yokai", "textures/models/zoanmorph/" + WyHelper.getResourceName(this.getForm()) + ".png") : null;
    }
}
