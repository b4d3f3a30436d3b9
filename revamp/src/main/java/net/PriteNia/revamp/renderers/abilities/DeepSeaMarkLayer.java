/*
 * Draws a second mark texture over player models for World Government members, per WorldGovHelper,
 * whose loyalty lies from 60 to 89 inclusive, unless they are invisible. Unlike AbyssalMarkLayer
 * it needs no ability, and its loyalty band ends just below AbyssalMarkLayer's threshold of 90.
 * When shown, the parent model's attributes are copied into the shared mark model, which is then
 * animated, angled and rendered with the deep sea texture.
 */
package net.PriteNia.revamp.renderers.abilities;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.PriteNia.revamp.Ranks.WorldGovHelper;
import net.PriteNia.revamp.models.morphs.AbyssalMarkModel;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;

public class DeepSeaMarkLayer <T extends LivingEntity, M extends BipedModel<T>>
        extends LayerRenderer<T,M> {

    /**
     * Uses the same model class as AbyssalMarkLayer but as its own instance, reposed before every
     * render.
     */
    private static final AbyssalMarkModel MODEL = new AbyssalMarkModel<>();
    private static final ResourceLocation MARK = new ResourceLocation("yokai","textures/models/zoanmorph/deepseamark.png");

    /**
     * Unmodifiable, holding only the "abyss_mark" key, which here maps to the deep sea texture
     * rather than the abyssal one.
     */
    public static final Map<String, Pair<BipedModel,ResourceLocation>> MAP;

    static {
        Map<String,Pair<BipedModel,ResourceLocation>> map = new HashMap<>();
        map.put("abyss_mark",Pair.of(MODEL,MARK));
        MAP = Collections.unmodifiableMap(map);
    }

    public DeepSeaMarkLayer(IEntityRenderer renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        IEntityStats entityStats = EntityStatsCapability.get(entity);

        // Both bounds are inclusive: loyalty 59 or 90 hides the mark, and 60 through 89 shows it.
        boolean showMark = WorldGovHelper.isWorldGovernment(entityStats) && entityStats.getLoyalty() >= 60 && entityStats.getLoyalty() <= 89;

        boolean isInvisible = entity.func_70644_a(Effects.field_76441_p);

        // Invisible entities are skipped so no mark shows on an unseen body.
        if (!showMark || isInvisible) {
            return;
        }

        BipedModel model = null;
        ResourceLocation res = null;

        // Non-player entities leave model and res null, and the guard below then draws nothing.
        if (entity instanceof PlayerEntity) {
            model = MAP.get("abyss_mark").getLeft();
            res = MAP.get("abyss_mark").getRight();
        }

        if (model != null && res != null) {
            // Copying the parent's attributes must come before the two animation calls, which then
            // set the limb angles for this frame.
            this.func_215332_c().func_217148_a(model);
            model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
            model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // Full colour multipliers keep the texture's own colours, with the overlay drawn from
            // the entity's state.
            model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228644_e_(res)), packedLight, LivingRenderer.func_229117_c_(entity, 0), 1, 1, 1, 1);
        }
    }
}
