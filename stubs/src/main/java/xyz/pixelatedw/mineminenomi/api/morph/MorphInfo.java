// Stand-in for the host mod's MorphInfo: a zoan form; an entity is in it while one of its morph abilities holds it (isActive).
package xyz.pixelatedw.mineminenomi.api.morph;

import xyz.pixelatedw.mineminenomi.renderers.morphs.ZoanMorphRenderer;

import java.util.Collections;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.MorphAbility2;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

public abstract class MorphInfo extends ForgeRegistryEntry<MorphInfo> {

    public abstract AkumaNoMiItem getDevilFruit();
    public abstract String getDisplayName();
    public abstract String getForm();
    @SuppressWarnings("rawtypes")
    public abstract MorphModel getModel();

    public boolean isActive(LivingEntity entity) {
        IAbilityData data = AbilityDataCapability.get(entity);
        if (data == null) return false;
        for (IAbility ability : data.getUnlockedAbilities()) {
            if (ability instanceof MorphAbility2 && ((MorphAbility2) ability).getTransformation() == this
                    && ((MorphAbility2) ability).getComponent(ModAbilityKeys.MORPH).map(c -> c.isMorphed()).orElse(false)) return true;
        }
        return false;
    }

    public boolean canMount() { return false; }
    public double getCameraZoom(LivingEntity entity) { return 0; }
    public double getEyeHeight() { return 1.62D; }
    @SuppressWarnings("rawtypes")
    // The host's plain zoan renderer, for infos that bring no renderer of their own.
    public IRenderFactory getRendererFactory(LivingEntity entity) { return manager -> new ZoanMorphRenderer(manager, this); }
    public float getShadowSize() { return 0.5F; }
    public Map<Pose, EntitySize> getSizes() { return Collections.emptyMap(); }
    public ResourceLocation getTexture() { return null; }
    public boolean isPartial() { return false; }
    public void preRenderCallback(LivingEntity entity, MatrixStack matrixStack, float partialTickTime) {}
    public boolean shouldRenderFirstPersonHand() { return true; }
    public boolean shouldRenderFirstPersonLeg() { return true; }
}
