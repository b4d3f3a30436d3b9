/*
 * Defines the Sandwyrm tunnel point morph form for MorphInfo. It gives the tallest box and by far
 * the largest render scale in this package, 24, paired with a 30 camera zoom. It also supplies the
 * model, fruit, form key, display name, eye height, shadow and a refusal to mount. No renderer
 * factory is overridden here, so the inherited one applies, and the texture path is built from
 * getForm.
 */
package net.PriteNia.revamp.entities.zoan;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import javax.annotation.Nullable;

import net.PriteNia.revamp.abilities.yokaisandwyrm.SandwyrmTunnelPointAbility;
import net.PriteNia.revamp.init.YokaiAbilities;
import net.PriteNia.revamp.models.morphs.SandwyrmTunnelPointModel;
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

public class SandwyrmTunnelMorphInfo extends MorphInfo {

    /**
     * 10.8 wide and 21.6 tall standing; crouching trims only 0.2, to 21.4.
     */
    private static final EntitySize STANDING_SIZE = EntitySize.func_220314_b(10.8F, 21.6F);
    private static final EntitySize CROUCHING_SIZE = EntitySize.func_220314_b(10.8F, 21.4F);

    @OnlyIn(Dist.CLIENT)
    @Override
    public MorphModel getModel() {
        return new SandwyrmTunnelPointModel();
    }

    @Override
    public AkumaNoMiItem getDevilFruit() {
        return YokaiAbilities.YOKAI_YOKAI_NO_MI_MODEL_SANDWYRM;
    }

    @Override
    public String getForm() {
        return "sandwyrm_tunnel_point";
    }

    @Override
    public String getDisplayName() {
        return SandwyrmTunnelPointAbility.INSTANCE.getUnlocalizedName();
    }

    @Override
    public double getEyeHeight() {
        return 24D;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime) {
        float scale = 24.0F;
        // The model is multiplied 24 times on each axis, so its authored size must be small to fit
        // near the 21.6 high box.
        matrixStack.func_227862_a_(scale, scale, scale);
    }

    @Override
    public float getShadowSize() {
        return 3.5F;
    }

    @Override
    public boolean canMount() {
        // Returns false, so no mounting is allowed in this form.
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public double getCameraZoom(LivingEntity entity) {
        return 30D;
    }

    @Nullable
    @Override
    public Map<Pose, EntitySize> getSizes() {
        // Each call builds a new immutable map with only standing and crouching sizes.
        return new ImmutableMap.Builder<Pose, EntitySize>()
                .put(Pose.STANDING, STANDING_SIZE)
                .put(Pose.CROUCHING, CROUCHING_SIZE)
                .build();
    }

    @Override
    public ResourceLocation getTexture() {
        // Uses "sandwyrm_tunnel_point" through WyHelper.getResourceName for the yokai zoanmorph
        // texture file; returns null when getDevilFruit is null.
        return this.getDevilFruit() != null ? new ResourceLocation("yokai", "textures/models/zoanmorph/" + WyHelper.getResourceName(this.getForm()) + ".png") : null;
    }
}
