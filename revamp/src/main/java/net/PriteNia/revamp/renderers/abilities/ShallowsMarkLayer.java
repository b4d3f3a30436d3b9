/*
 * Draws an extra mark model over player entities while three conditions hold: they have the
 * ImmortalityAbility passive, WorldGovHelper counts their stats as World Government, and their
 * loyalty is in a set band. The texture and model come from the static lookup table MAP. No
 * per-instance state exists, so every layer built from this class draws the same shared model.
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

public class ShallowsMarkLayer<T extends LivingEntity, M extends BipedModel<T>> extends LayerRenderer<T, M> 
{
	/**
	 * One static model instance serves every layer of this class, so each render call poses it
	 * again before drawing.
	 */
	private static final AbyssalMarkModel MODEL = new AbyssalMarkModel<>();
	private static final ResourceLocation MARK = new ResourceLocation("yokai", "textures/models/zoanmorph/shallowsmark.png");

	/**
	 * Holds a single entry under the key "abyss_mark". It is wrapped as unmodifiable, so a put
	 * from outside throws instead of changing what the layer draws.
	 */
	public static final Map<String, Pair<BipedModel, ResourceLocation>> MAP;

	public ShallowsMarkLayer(IEntityRenderer renderer)
	{
		super(renderer);
	}

	/**
	 * Java runs static initializers in textual order. MODEL and MARK are declared above this
	 * block, so they are set before the Pair is built; moving them below it would store nulls.
	 */
	static
	{
		Map<String, Pair<BipedModel, ResourceLocation>> map = new HashMap<>();
		map.put("abyss_mark", Pair.of(MODEL, MARK));

		MAP = Collections.unmodifiableMap(map);
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) 
	{
		IEntityStats entityStats = EntityStatsCapability.get(entity);

		// Every condition must hold, and the loyalty bounds are inclusive. Loyalty 50 or 59
		// passes, while 49 or 60 fails even with the ability present.
		boolean immortal = AbilityDataCapability.get(entity).hasPassiveAbility(ImmortalityAbility.INSTANCE) && WorldGovHelper.isWorldGovernment(entityStats) && entityStats.getLoyalty() >= 50 && entityStats.getLoyalty() <= 59;
		boolean isInvisible = entity.func_70644_a(Effects.field_76441_p);

		if (immortal && !isInvisible) 
		{
			BipedModel model = null;
			ResourceLocation res = null;
			// For any entity that is not a PlayerEntity, model and res stay null, and the null
			// check below then skips drawing entirely.
			if (entity instanceof PlayerEntity) 
			{
				model = MAP.get("abyss_mark").getLeft();
				res = MAP.get("abyss_mark").getRight();
			}

			if (model != null && res != null) 
			{
				// The steps run in a fixed order: the parent model's func_217148_a is called with
				// the mark model, then func_212843_a_, then func_225597_a_ with the limb and head
				// angles, and only then the draw.
				this.func_215332_c().func_217148_a(model);
				model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
				model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
				model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228644_e_(res)), packedLight, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
			}
		}
	}
}
