/*
 * Checks the mod's client-side pieces in a loaded client: entity renderers and particle factories,
 * the Gyuki leg-point face layer, shipped textures, World Government mark layers, the stats-screen
 * rank mixin and its refmap, loyalty-to-rank bands and the language file. Rendering is observed
 * through recording(), a fake buffer that logs each requested render type and counts vertex ends
 * without drawing anything. loyalty() sets the one shared client player's faction, loyalty and
 * Immortality unlock before each render. marksDrawn() then shows which mark, if any, a player
 * renderer asks for.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.PriteNia.revamp.Ranks.WorldGovHelper;
import net.PriteNia.revamp.Ranks.WorldGovRanks;
import net.PriteNia.revamp.abilities.abyss.ImmortalityAbility;
import net.PriteNia.revamp.abilities.supremeruler.DomiReversiAbility;
import net.PriteNia.revamp.api.helpers.YokaiMobsHelper;
import net.PriteNia.revamp.entities.projectiles.itsumade.ItsumadeProjectiles;
import net.PriteNia.revamp.entities.projectiles.supreme_ruler.SupremeRulerProjectiles;
import net.PriteNia.revamp.init.YokaiEntities;
import net.PriteNia.revamp.init.YokaiMorphs;
import net.PriteNia.revamp.init.YokaiParticleTypes;
import net.PriteNia.revamp.init.YokaiResources;
import net.PriteNia.revamp.mixins.PlayerStatsScreenMixin;
import net.PriteNia.revamp.renderers.abilities.AbyssalMarkLayer;
import net.PriteNia.revamp.renderers.abilities.DeepSeaMarkLayer;
import net.PriteNia.revamp.renderers.abilities.ShallowsMarkLayer;
import net.PriteNia.revamp.renderers.layers.morphs.GyukiLegPointFaceLayer;
import net.PriteNia.revamp.renderers.morphs.GyukiLegPointRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModValues;

class ClientPartsTest {
    private final Game game = new Game();
    /**
     * Field initializers run in order: Game is built first, then client() loads the client side,
     * and only then is the player read; moving player above client would dereference client while
     * it is still null.
     */
    private final Minecraft client = client();
    private final ClientPlayerEntity player = client.field_71439_g;

    private static Minecraft client() {
        ModLoader.load(Dist.CLIENT);
        return Minecraft.func_71410_x();
    }

    /** A buffer that keeps each render type asked for and counts the vertices ended on it. */
    private static IRenderTypeBuffer recording(List<String> types, int[] vertices) {
        // Every call to the proxy passes through this handler, and only calls named func_181675_d
        // raise the count. Methods returning IVertexBuilder get the proxy back so chained calls
        // keep working; every other method gets null.
        IVertexBuilder builder = (IVertexBuilder) Proxy.newProxyInstance(IVertexBuilder.class.getClassLoader(), new Class<?>[] { IVertexBuilder.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("func_181675_d")) vertices[0]++;
                    return method.getReturnType() == IVertexBuilder.class ? proxy : null;
                });
        // The same builder is handed out for every render type, so the vertex count is a total
        // across all types, not per type; types are kept in request order as strings for later
        // contains checks.
        return type -> { types.add(type.toString()); return builder; };
    }

    /**
     * Immortality is unlocked or removed explicitly each time because the same client player is
     * reused across cases, so each case starts from its own flag rather than the previous one's.
     */
    private void loyalty(ResourceLocation faction, int loyalty, boolean immortal) {
        IEntityStats stats = Game.stats(player);
        stats.setFaction(faction);
        stats.setLoyalty(loyalty);
        if (immortal) AbilityDataCapability.get(player).unlockAbility(ImmortalityAbility.INSTANCE);
        else AbilityDataCapability.get(player).removeUnlockedAbility(ImmortalityAbility.INSTANCE);
    }

    /**
     * Renders the shared client player with a fresh stack and a throwaway vertex counter; only the
     * list of requested render types matters to callers.
     */
    private List<String> marksDrawn(PlayerRenderer renderer) {
        List<String> types = new ArrayList<>();
        renderer.func_225623_a_(player, 0f, 1f, new MatrixStack(), recording(types, new int[1]), 15728880);
        return types;
    }

    @Test
    @SuppressWarnings({ "unchecked", "rawtypes" })
    void clientStartRegistersRenderersAndParticleFactoriesThatRender() {
        // Six types: the agent, three portals, the rage beam and the Domi Reversi projectile.
        List<EntityType<?>> types = Arrays.asList(YokaiEntities.CIPHERPOL_AGENT.get(), YokaiEntities.ABYSS_PORTAL.get(), YokaiEntities.ABYSS_DUMMY_PORTAL.get(),
                YokaiEntities.DOMI_REVERSI_PORTAL.get(), ItsumadeProjectiles.RAGE_BEAM.get(), SupremeRulerProjectiles.DOMI_REVERSI.get());
        List<String> drawn = new ArrayList<>();
        int[] vertices = new int[1];
        for (EntityType<?> type : types) {
            IRenderFactory factory = RenderingRegistry.getFactories().get(type);
            // A null factory means no renderer was registered for the type, and the failure names
            // it by its key.
            assertNotNull(factory, type.func_210760_d());
            EntityRenderer renderer = factory.createRenderFor(client.func_175598_ae());
            Entity entity = type.func_200721_a(player.field_70170_p);
            MatrixStack stack = new MatrixStack();
            // All six renders share drawn and vertices, so the counts checked after the loop are
            // totals over every type.
            renderer.func_225623_a_(entity, 0f, 1f, stack, recording(drawn, vertices), 15728880);
            // The test passes only if this call on the stack throws IllegalStateException;
            // otherwise the message reports the render as leaving the stack pushed.
            assertThrows(IllegalStateException.class, stack::func_227865_b_, "render left the matrix stack pushed");
        }
        // The three portals each draw one textured square.
        assertEquals(3, drawn.size());
        assertTrue(drawn.stream().allMatch(t -> t.contains("yokai:textures/particle/abyssal_portal.png")), drawn.toString());
        // Three squares of four vertices each: 3 × 4 = 12 vertex ends.
        assertEquals(12, vertices[0]);
        // Both particle types must have a factory in the client's particle manager.
        assertTrue(client.field_71452_i.getFactories().containsKey(YokaiParticleTypes.IMMORTALITY.get()));
        assertTrue(client.field_71452_i.getFactories().containsKey(YokaiParticleTypes.ABYSSAL_TRAVEL.get()));
    }

    @Test
    @SuppressWarnings({ "unchecked", "rawtypes" })
    void theGyukiLegPointFaceTurnsTheHeadOnlyWithinItsLimits() {
        GyukiLegPointRenderer renderer = (GyukiLegPointRenderer) YokaiMorphs.GYUKI_LEG_POINT.get().getRendererFactory(player).createRenderFor(client.func_175598_ae());
        // The last two angles passed are 45 and -30 degrees; the assertions below expect the head
        // to end at 27 and -17 degrees, so the layer must hold each angle to its limit.
        new GyukiLegPointFaceLayer(renderer).func_225628_a_(new MatrixStack(), type -> null, 15728880, player, 0f, 0f, 1f, 0f, 45f, -30f);
        // The head is read from the original renderer's biped model, so the layer is expected to
        // turn that model's head, not a copy.
        ModelRenderer head = ((BipedModel<?>) renderer.getOriginalRenderer().func_217764_d()).field_78116_c;
        assertEquals(Math.toRadians(27), head.field_78796_g, 1e-6);
        assertEquals(Math.toRadians(-17), head.field_78795_f, 1e-6);
    }

    @Test
    void eachTextureTheClientPartsNameIsShipped() {
        List<ResourceLocation> textures = new ArrayList<>(Arrays.asList(YokaiMobsHelper.AGENT_TEXTURES));
        // For each mark layer, the texture is the right-hand value of its "abyss_mark" entry in
        // MAP.
        textures.addAll(Arrays.asList(YokaiResources.IMMORTALITY, YokaiResources.ABYSSAL_TRAVEL, ShallowsMarkLayer.MAP.get("abyss_mark").getRight(),
                DeepSeaMarkLayer.MAP.get("abyss_mark").getRight(), AbyssalMarkLayer.MAP.get("abyss_mark").getRight(),
                new ResourceLocation("yokai", "textures/abilities/a_kuwaru.png"), new ResourceLocation("yokai", "textures/abilities/domi_reversi.png")));
        for (RegistryObject<MorphInfo> morph : Arrays.asList(YokaiMorphs.BOKATSU_WALK_POINT, YokaiMorphs.BOKATSU_GUARD_POINT, YokaiMorphs.FENGXI_GUARD_POINT,
                YokaiMorphs.GYUKI_WALK_POINT, YokaiMorphs.GYUKI_LEG_POINT, YokaiMorphs.ITSUMADE_FLY_POINT, YokaiMorphs.SANDWYRM_TUNNEL_POINT))
            textures.add(morph.get().getTexture());
        // Each location maps to a classpath path as assets/<namespace>/<path>, for example
        // yokai:textures/abilities/a_kuwaru.png becomes
        // assets/yokai/textures/abilities/a_kuwaru.png; a null resource fails with the location's
        // text.
        for (ResourceLocation texture : textures)
            assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()), texture.toString());
    }

    @Test
    void aWorldGovernmentPlayerIsDrawnWithTheMarkOfItsLoyaltyBand() {
        // Each row holds the loyalty, whether Immortality is unlocked, and the expected mark or
        // null. Shallows (50–59) needs Immortality, since 55 without it draws nothing. Deep sea
        // (60–89) is drawn even without it, as the 60 row shows. Abyss (from 90) needs it again,
        // since 95 without it draws nothing. Below 50, nothing is drawn.
        Object[][] cases = {
                { 50, true, "shallowsmark" }, { 59, true, "shallowsmark" }, { 55, false, null },
                { 60, false, "deepseamark" }, { 89, true, "deepseamark" },
                { 90, true, "abyssmark" }, { 120, true, "abyssmark" }, { 95, false, null },
                { 49, true, null } };
        // The table is run against every skin renderer, so each player model must carry the same
        // mark layers.
        for (PlayerRenderer renderer : client.func_175598_ae().getSkinMap().values()) {
            for (Object[] c : cases) {
                loyalty(ModValues.WORLD_GOVT, (Integer) c[0], (Boolean) c[1]);
                List<String> drawn = marksDrawn(renderer);
                String label = Arrays.toString(c);
                if (c[2] == null) assertEquals(0, drawn.size(), label + drawn);
                else {
                    // Exactly one render type must be requested, and it must name the band's mark
                    // texture.
                    assertEquals(1, drawn.size(), label + drawn);
                    assertTrue(drawn.get(0).contains("textures/models/zoanmorph/" + c[2] + ".png"), label + drawn);
                }
            }
        }
        // The faction and visibility checks use only the "default" skin renderer.
        PlayerRenderer renderer = client.func_175598_ae().getSkinMap().get("default");
        loyalty(ModValues.PIRATE, 95, true);
        assertEquals(0, marksDrawn(renderer).size());
        loyalty(ModValues.WORLD_GOVT, 95, true);
        // Invisibility for 100 ticks must hide the mark at loyalty 95; removing the effect brings
        // exactly one back, so the hiding comes from the effect alone.
        player.func_195064_c(new EffectInstance(Effects.field_76441_p, 100, 0));
        assertEquals(0, marksDrawn(renderer).size());
        player.func_195063_d(Effects.field_76441_p);
        assertEquals(1, marksDrawn(renderer).size());
    }

    @Test
    void theStatsScreenShowsTheWorldGovernmentRankOfAMember() throws Exception {
        // An empty anonymous subclass, only so there is an instance to invoke the handler on.
        PlayerStatsScreenMixin screen = new PlayerStatsScreenMixin() {};
        // Looked up by its exact prefixed name, so renaming the handler breaks this test. A World
        // Government member at 92 falls in the 90–99 Elder Star band, so the input "Cabin Boy" is
        // replaced by " - Elder Star". For a marine or a null faction, the input comes back
        // unchanged.
        Method handler = PlayerStatsScreenMixin.class.getDeclaredMethod("glmcweapons$modifyActualRank", String.class);
        handler.setAccessible(true);
        loyalty(ModValues.WORLD_GOVT, 92, false);
        assertEquals(" - Elder Star", handler.invoke(screen, "Cabin Boy"));
        loyalty(ModValues.MARINE, 92, false);
        assertEquals("Cabin Boy", handler.invoke(screen, "Cabin Boy"));
        loyalty(null, 92, false);
        assertEquals("Cabin Boy", handler.invoke(screen, "Cabin Boy"));
    }

    @Test
    void theMixinConfigNamesARefmapInTheJarThatMapsTheTargetToItsSrgName() throws Exception {
        JsonObject config = json("yokai.mixins.json");
        JsonObject refmap = json(config.get("refmap").getAsString());
        // Builds the mixin's key from the config: the package with dots turned into slashes, then
        // a slash and the first "client" entry, so package a.b with entry C gives a/b/C.
        String mixin = config.get("package").getAsString().replace('.', '/') + "/" + config.getAsJsonArray("client").get(0).getAsString();
        String target = "Lxyz/pixelatedw/mineminenomi/screens/PlayerStatsScreen;func_230430_a_(Lcom/mojang/blaze3d/matrix/MatrixStack;IIF)V";
        // The "mappings" section and the "data.searge" section must both map the mixin's "render"
        // to the same target string.
        assertEquals(target, refmap.getAsJsonObject("mappings").getAsJsonObject(mixin).get("render").getAsString());
        assertEquals(target, refmap.getAsJsonObject("data").getAsJsonObject("searge").getAsJsonObject(mixin).get("render").getAsString());
    }

    private static JsonObject json(String resource) throws Exception {
        // A missing resource makes getResourceAsStream return null, which the InputStreamReader
        // constructor rejects, so the test fails; try-with-resources closes the reader either way.
        try (InputStreamReader in = new InputStreamReader(ClientPartsTest.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    void worldGovernmentRankIsTheHighestBandTheLoyaltyReaches() {
        IEntityStats stats = Game.stats(game.worldGov("Rank", 0));
        // Pairs of loyalty and expected rank sitting on each band's edges: 9 and 10 split DEMON
        // from CP_AGENT, 39 and 40 split CP0_AGENT from CELESTIAL_DRAGON, and 69 and 70 split
        // HOLY_KNIGHT from HOLY_KNIGHT_COMMANDER. 89 and 90 reach ELDER_STAR, and 100 and 250 are
        // both SUPREME_RULER, so the top band has no upper end.
        Object[][] bands = { { 0, WorldGovRanks.DEMON }, { 9, WorldGovRanks.DEMON }, { 10, WorldGovRanks.CP_AGENT }, { 39, WorldGovRanks.CP0_AGENT },
                { 40, WorldGovRanks.CELESTIAL_DRAGON }, { 45, WorldGovRanks.CELESTIAL_DRAGON }, { 69, WorldGovRanks.HOLY_KNIGHT },
                { 70, WorldGovRanks.HOLY_KNIGHT_COMMANDER }, { 89, WorldGovRanks.HOLY_KNIGHT_COMMANDER }, { 90, WorldGovRanks.ELDER_STAR },
                { 100, WorldGovRanks.SUPREME_RULER }, { 250, WorldGovRanks.SUPREME_RULER } };
        for (Object[] band : bands) {
            stats.setLoyalty((Integer) band[0]);
            assertEquals(band[1], WorldGovHelper.getWorldGovRank(stats), band[0].toString());
        }
        // With the same stats moved to Marine, no rank is given at all; with a null faction the
        // stats no longer count as World Government.
        stats.setFaction(ModValues.MARINE);
        assertNull(WorldGovHelper.getWorldGovRank(stats));
        stats.setFaction(null);
        assertFalse(WorldGovHelper.isWorldGovernment(stats));
    }

    @Test
    void eachRankAndNameResolvesToWordsThroughTheLanguageFile() {
        assertEquals("Holy Knight Commander", WorldGovRanks.HOLY_KNIGHT_COMMANDER.getLocalizedName());
        for (WorldGovRanks rank : WorldGovRanks.values()) {
            String words = rank.getLocalizedName();
            // The words must be non-empty, must differ from the unlocalized key and must contain
            // no underscore, which catches a raw key or id shown in place of a translation.
            assertFalse(words.isEmpty() || words.equals(rank.getUnlocalizedName()) || words.contains("_"), rank + ": " + words);
        }
        List<String> keys = new ArrayList<>(Arrays.asList("ability.yokai.a_kuwaru", "message.yokai.domi_reversi.no_target", "message.yokai.domi_reversi.failed"));
        // Besides the three fixed keys, every item, entity type and ability in the yokai namespace
        // adds its key; abilities use "ability.yokai." plus the registry path.
        for (Item item : ForgeRegistries.ITEMS.getValues())
            if (item.getRegistryName().func_110624_b().equals("yokai")) keys.add(item.func_77658_a());
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
            if (type.getRegistryName().func_110624_b().equals("yokai")) keys.add(type.func_210760_d());
        for (ResourceLocation id : RegistryManager.ACTIVE.getRegistry(AbilityCore.class).getKeys())
            if (id.func_110624_b().equals("yokai")) keys.add("ability.yokai." + id.func_110623_a());
        for (String key : keys)
            assertNotEquals(key, new TranslationTextComponent(key).getString());
        // A key press of Domi Reversi with nobody in sight tells the user in words.
        ServerPlayerEntity user = game.worldGov("Ruler", 100);
        DomiReversiAbility domi = Game.give(user, DomiReversiAbility.INSTANCE);
        // One mode switch and then use, with nobody placed in front of the user.
        domi.switchMode(user);
        domi.use(user);
        assertEquals("There is no target in sight.", Game.lastMessage(user));
    }
}
