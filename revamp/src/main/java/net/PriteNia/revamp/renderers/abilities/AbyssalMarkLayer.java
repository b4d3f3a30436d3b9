/*
 * Draws a mark texture over player models only while four checks pass: the entity holds the
 * immortality passive ability, counts as World Government per WorldGovHelper, has loyalty of at
 * least 90, and is not invisible. When they pass, the layer copies the parent model's attributes
 * into a shared mark model. It then runs that model's animation and angle steps and renders it
 * with the mark texture. DeepSeaMarkLayer covers loyalty 60 to 89, so for any loyalty value at
 * most one of the two marks shows.
 */
package net.PriteNia.revamp.renderers.abilities;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.PriteNia.revamp.Ranks.WorldGovHelper;
import net.PriteNia.revamp.abilities.abyss.ImmortalityAbility;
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

import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;

public class AbyssalMarkLayer<T extends LivingEntity, M extends BipedModel<T>>
        extends LayerRenderer<T,M> {

    /**
     * A single model instance is shared by every layer of this class, and its pose is overwritten
     * before each render, so it only ever holds the latest entity's pose.
     */
    private static final AbyssalMarkModel MODEL = new AbyssalMarkModel<>();
    private static final ResourceLocation MARK = new ResourceLocation("yokai","textures/models/zoanmorph/abyssmark.png");

    /**
     * Read-only lookup from key to model and texture, holding the single "abyss_mark" entry; a put
     * on it throws UnsupportedOperationException.
     */
    public static final Map<String, Pair<BipedModel,ResourceLocation>> MAP;

    static {
        Map<String,Pair<BipedModel,ResourceLocation>> map = new HashMap<>();
        map.put("abyss_mark",Pair.of(MODEL,MARK));
        MAP = Collections.unmodifiableMap(map);
    }

    public AbyssalMarkLayer(IEntityRenderer renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        IEntityStats entityStats = EntityStatsCapability.get(entity);
        // All three conditions must hold, so loyalty 89 hides this mark even when the ability is
        // present.
        boolean immortal = AbilityDataCapability.get(entity).hasPassiveAbility(ImmortalityAbility.INSTANCE)
                && WorldGovHelper.isWorldGovernment(entityStats)
                && entityStats.getLoyalty() >= 90;


        boolean isInvisible = entity.func_70644_a(Effects.field_76441_p);

        // Invisible entities get no mark, so the mark never floats where no body is drawn.
        if (!immortal || isInvisible) {
            return;
        }

        BipedModel model = null;
        ResourceLocation res = null;

        // Only players receive the model and texture; for any other entity both stay null, and the
        // check below skips drawing.
        if (entity instanceof PlayerEntity) {
            model = MAP.get("abyss_mark").getLeft();
            res = MAP.get("abyss_mark").getRight();
        }

        if (model != null && res != null) {
            // Parent attributes are copied before the animation calls so the mark starts from the
            // body's current model state.
            this.func_215332_c().func_217148_a(model);
            model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
            model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // Colour multipliers of 1, 1, 1, 1 draw the texture unchanged, and the overlay value
            // is taken from the entity with 0 as the second argument.
            model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228644_e_(res)), packedLight, LivingRenderer.func_229117_c_(entity, 0), 1, 1, 1, 1);
        }
    }
}
