/*
 * Checks the five yokai fruits and their forms end to end on a fresh server per test. Eating each
 * fruit must unlock every ability its item lists. Each form ability must switch its form on and
 * off, changing and then exactly restoring five watched attributes. Night vision must appear at
 * night once the form is on, and immunity abilities must make the game refuse their effects. On
 * the client, each form must build a model and a renderer that can draw the local player.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.PriteNia.revamp.abilities.yokaibokatsu.BokatsuGuardPointAbility;
import net.PriteNia.revamp.abilities.yokaibokatsu.BokatsuNightVisionAbility;
import net.PriteNia.revamp.abilities.yokaibokatsu.BokatsuWalkPointAbility;
import net.PriteNia.revamp.abilities.yokaifengxi.FengXiImmunityAbility;
import net.PriteNia.revamp.abilities.yokaifengxi.FengxiGuardPointAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiImmunityAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiLegPointAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiNightVisionAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiWalkPointAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.ItsumadeAssaultPointAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.ItsumadeFlyPointAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.ItsumadeImmunityAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.SandwyrmImmunityAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.SandwyrmNightVisionAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.SandwyrmTunnelPointAbility;
import net.PriteNia.revamp.init.YokaiMorphs;
import net.PriteNia.revamp.renderers.morphs.FengXiPositionRenderer;
import net.PriteNia.revamp.renderers.morphs.ItsumadePositionRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

class FruitsAndMorphsTest {
    private final Game game = new Game();

    @Test
    void eatingEachFruitGivesItsAbilities() {
        // Each fruit is found by the shared yokai registry path plus its suffix; a non-empty
        // ability list is required so the inner loop always checks something.
        for (String fruit : new String[] {"bokatsu", "fengxi", "gyuki", "itsumade", "sandwyrm"}) {
            ServerPlayerEntity player = game.eater("Eater", fruit);
            AkumaNoMiItem item = (AkumaNoMiItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("yokai", "yokai_yokai_no_mi_model_" + fruit));
            assertFalse(item.getAbilities().isEmpty());
            for (AbilityCore<?> core : item.getAbilities())
                assertTrue(AbilityDataCapability.get(player).hasUnlockedAbility(core), fruit + " " + core.getName());
        }
    }

    /**
     * Three vanilla attributes plus the mod's toughness and fall resistance; a form must move at
     * least one and leave all five as before once it ends.
     */
    private final List<Attribute> watched = Arrays.asList(Attributes.field_233818_a_, Attributes.field_233826_i_, Attributes.field_233821_d_, ModAttributes.TOUGHNESS.get(), ModAttributes.FALL_RESISTANCE.get());

    /**
     * Current values in the order of watched, so two snapshots compare position by position.
     */
    private double[] snapshot(ServerPlayerEntity player) {
        return watched.stream().mapToDouble(a -> player.func_110148_a(a).func_111126_e()).toArray();
    }

    @Test
    void eachMorphAbilityTransformsAndEnds() {
        // Each row pairs an ability with the form it should switch on; the Itsumade assault
        // ability is expected to use the fly form, so that form appears twice.
        Object[][] morphs = {
                {BokatsuWalkPointAbility.INSTANCE, YokaiMorphs.BOKATSU_WALK_POINT}, {BokatsuGuardPointAbility.INSTANCE, YokaiMorphs.BOKATSU_GUARD_POINT},
                {FengxiGuardPointAbility.INSTANCE, YokaiMorphs.FENGXI_GUARD_POINT}, {GyukiWalkPointAbility.INSTANCE, YokaiMorphs.GYUKI_WALK_POINT},
                {GyukiLegPointAbility.INSTANCE, YokaiMorphs.GYUKI_LEG_POINT}, {ItsumadeFlyPointAbility.INSTANCE, YokaiMorphs.ITSUMADE_FLY_POINT},
                {ItsumadeAssaultPointAbility.INSTANCE, YokaiMorphs.ITSUMADE_FLY_POINT}, {SandwyrmTunnelPointAbility.INSTANCE, YokaiMorphs.SANDWYRM_TUNNEL_POINT}};
        for (Object[] row : morphs) {
            // A plain player is given the ability directly, with no fruit eaten, so only that
            // ability's form is in play.
            ServerPlayerEntity player = game.player("Zoan");
            MorphInfo morph = ((RegistryObject<MorphInfo>) row[1]).get();
            Ability ability = (Ability) Game.give(player, (AbilityCore<?>) row[0]);
            double[] before = snapshot(player);

            // Press plus one tick turns the form on and changes at least one attribute; a second
            // press plus a tick turns it off and restores all five within 1e-9.
            ability.use(player);
            game.tick(1);
            assertTrue(morph.isActive(player), morph.getDisplayName());
            assertFalse(Arrays.equals(before, snapshot(player)), morph.getDisplayName());

            ability.use(player);
            game.tick(1);
            assertFalse(morph.isActive(player), morph.getDisplayName());
            assertArrayEquals(before, snapshot(player), 1e-9, morph.getDisplayName());
        }
    }

    @Test
    void nightVisionAtNightWhileMorphedAndImmunitiesKeepEffectsOff() {
        // The world clock is set to a night time so that only the form decides night vision.
        game.server.overworld().setDayTime(18000);
        Object[][] sight = {{"bokatsu", BokatsuWalkPointAbility.INSTANCE, BokatsuNightVisionAbility.INSTANCE},
                {"gyuki", GyukiWalkPointAbility.INSTANCE, GyukiNightVisionAbility.INSTANCE},
                {"sandwyrm", SandwyrmTunnelPointAbility.INSTANCE, SandwyrmNightVisionAbility.INSTANCE}};
        for (Object[] row : sight) {
            // Right after eating there is no night vision; once the walk or tunnel form is on, two
            // ticks are enough for it to be applied.
            ServerPlayerEntity player = game.eater("Eater", (String) row[0]);
            game.tick(1);
            assertFalse(player.func_70644_a(Effects.field_76439_r), (String) row[0]);
            ((Ability) AbilityDataCapability.get(player).getEquippedAbility((AbilityCore<?>) row[1])).use(player);
            game.tick(2);
            assertTrue(player.func_70644_a(Effects.field_76439_r), (String) row[0]);
        }

        Object[][] immune = {{FengXiImmunityAbility.INSTANCE, ModEffects.NO_HANDS}, {GyukiImmunityAbility.INSTANCE, ModEffects.DOKU_POISON},
                {ItsumadeImmunityAbility.INSTANCE, ModEffects.GRABBED}, {SandwyrmImmunityAbility.INSTANCE, ModEffects.DEHYDRATION}};
        for (Object[] row : immune) {
            // Unlocking the immunity alone makes adding the effect return false, while a fresh
            // player without it accepts the same effect, so the refusal comes from the immunity.
            ServerPlayerEntity player = game.player("Immune");
            AbilityDataCapability.get(player).unlockAbility((AbilityCore<?>) row[0]);
            Effect effect = ((Supplier<Effect>) row[1]).get();
            assertFalse(player.func_195064_c(new EffectInstance(effect, 100, 0)), effect.toString());
            assertTrue(game.player("Plain").func_195064_c(new EffectInstance(effect, 100, 0)));
        }
    }

    @Test
    void eachMorphBuildsItsModelAndRendererOnTheClient() {
        // Loading the client side gives a local player for the renderers to draw.
        ModLoader.load(Dist.CLIENT);
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        // The seven distinct forms, without the repeated fly form.
        for (RegistryObject<MorphInfo> morph : Arrays.asList(YokaiMorphs.BOKATSU_WALK_POINT, YokaiMorphs.BOKATSU_GUARD_POINT, YokaiMorphs.FENGXI_GUARD_POINT,
                YokaiMorphs.GYUKI_WALK_POINT, YokaiMorphs.GYUKI_LEG_POINT, YokaiMorphs.ITSUMADE_FLY_POINT, YokaiMorphs.SANDWYRM_TUNNEL_POINT)) {
            assertNotNull(morph.get().getModel());
            EntityRenderer renderer = morph.get().getRendererFactory(player).createRenderFor(new EntityRendererManager());
            // One draw of the local player with each renderer must complete without throwing.
            renderer.func_225623_a_(player, 0f, 1f, new MatrixStack(), type -> null, 15728880);
        }
        // The FengXi guard form and the Itsumade fly form must use their own position renderers.
        assertTrue(YokaiMorphs.FENGXI_GUARD_POINT.get().getRendererFactory(player).createRenderFor(new EntityRendererManager()) instanceof FengXiPositionRenderer);
        assertTrue(YokaiMorphs.ITSUMADE_FLY_POINT.get().getRendererFactory(player).createRenderFor(new EntityRendererManager()) instanceof ItsumadePositionRenderer);
    }
}
