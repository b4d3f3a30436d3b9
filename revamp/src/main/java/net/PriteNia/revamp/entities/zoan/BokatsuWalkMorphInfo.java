/*
 * Describes the Bokatsu walk point morph form for MorphInfo: its model, fruit, form key, display
 * name, eye height, render scale, shadow, camera zoom, mount rule and per-pose sizes. No renderer
 * factory is overridden here, so the one inherited from MorphInfo applies. The texture path is
 * built from getForm, so renaming the form key also changes which texture file is looked up.
 */
package net.PriteNia.revamp.entities.zoan;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import javax.annotation.Nullable;

import net.PriteNia.revamp.abilities.yokaibokatsu.BokatsuWalkPointAbility;
import net.PriteNia.revamp.init.YokaiAbilities;
import net.PriteNia.revamp.models.morphs.BokatsuWalkPointModel;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class BokatsuWalkMorphInfo extends MorphInfo {

    /**
     * Width 10.8 by height 18.6; crouching only lowers the height to 18.4.
     */
    private static final EntitySize STANDING_SIZE = EntitySize.func_220314_b(10.8F, 18.6F);
    private static final EntitySize CROUCHING_SIZE = EntitySize.func_220314_b(10.8F, 18.4F);

    @OnlyIn(Dist.CLIENT)
    @Override
    public MorphModel getModel() {
        return new BokatsuWalkPointModel();
    }

    @Override
    public AkumaNoMiItem getDevilFruit() {
        return YokaiAbilities.YOKAI_YOKAI_NO_MI_MODEL_BOKATSU;
    }

    @Override
    public String getForm() {
        return "bokatsu_walk_point";
    }

    @Override
    public String getDisplayName() {
        return BokatsuWalkPointAbility.INSTANCE.getUnlocalizedName();
    }

    @Override
    public double getEyeHeight() {
        return 20.0D;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime) {
        float scale = 2.5F;
        // A uniform 2.5 scale on the render matrix changes only the drawn size; collision still
        // uses getSizes.
        matrixStack.func_227862_a_(scale, scale, scale);
    }

    @Override
    public float getShadowSize() {
        return 3.5F;
    }

    @Override
    public boolean canMount() {
        // Returns false every time, so any canMount check refuses mounting for this form.
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public double getCameraZoom(LivingEntity entity) {
        return 12D;
    }

    @Nullable
    @Override
    public Map<Pose, EntitySize> getSizes() {
        // Each call returns a new immutable map holding only standing and crouching entries.
        return new ImmutableMap.Builder<Pose, EntitySize>()
                .put(Pose.STANDING, STANDING_SIZE)
                .put(Pose.CROUCHING, CROUCHING_SIZE)
                .build();
    }

    @Override
    public ResourceLocation getTexture() {
        // Resolves to yokai:textures/models/zoanmorph/<name>.png, where <name> is
        // "bokatsu_walk_point" passed through WyHelper.getResourceName; returns null when there is
        // no fruit.
        return this.getDevilFruit() != null ? new ResourceLocation("yokai", "textures/models/zoanmorph/" + WyHelper.getResourceName(this.getForm()) + ".png") : null;
    }
}
