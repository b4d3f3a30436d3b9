/*
 * Checks three things about the yokai particles. The particle types and effects must be
 * registered. Spawning each effect through WyHelper must leave the expected number of particles of
 * the expected type in the overworld. A yokai particle type must build its data through both its
 * codec and its string deserializer. JUnit makes a new instance per test, so each test gets its
 * own Game and world. Within one test the counts are cumulative.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.mojang.brigadier.StringReader;
import com.mojang.serialization.JsonOps;

import net.PriteNia.revamp.init.YokaiParticleEffects;
import net.PriteNia.revamp.init.YokaiParticleTypes;
import net.PriteNia.revamp.particles.effects.AbyssalTravelParticleEffect;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

class ParticleEffectsTest {
    private final Game game = new Game();
    private final ServerWorld world = game.server.overworld();

    /**
     * Counts the world's particles whose data, through func_197554_b, gives back this same type
     * object; earlier spawns in the same test are counted too.
     */
    private long spawned(ParticleType<?> type) {
        return world.getParticles().stream().map(IParticleData::func_197554_b).filter(t -> t == type).count();
    }

    @Test
    void effectsAndTypesAreRegisteredAndSpawnTheirParticles() {
        // Particle types are looked up in the Forge registry and effects in the ParticleEffect
        // registry; the id doubles as the failure message.
        for (String id : new String[] {"immortality", "abyssal_travel"})
            assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("yokai", id)), id);
        for (String id : new String[] {"immortality", "abyssal_travel", "breathe_partcile", "bakuretsu_kazan"})
            assertNotNull(RegistryManager.ACTIVE.getRegistry(ParticleEffect.class).getValue(new ResourceLocation("yokai", id)), id);

        ServerPlayerEntity player = game.player("Viewer");
        WyHelper.spawnParticleEffect(YokaiParticleEffects.IMMORTALITY.get(), player, 1, 64, 1);
        assertEquals(8, spawned(YokaiParticleTypes.IMMORTALITY.get()));
        WyHelper.spawnParticleEffect(YokaiParticleEffects.BAKURETSU_KAZAN.get(), player, 1, 64, 1);
        // One bakuretsu_kazan spawn is expected to give 16 * 65 = 1040 magu particles.
        assertEquals(16 * 65, spawned(ModParticleTypes.MAGU.get()));
        for (int i = 0; i < 50; i++) WyHelper.spawnParticleEffect(YokaiParticleEffects.BREATH_PARTICLE.get(), player, 1, 64, 1);
        // Over fifty spawns only some mera particle is required, not an exact count.
        assertTrue(spawned(ModParticleTypes.MERA.get()) > 0);
        ((AbyssalTravelParticleEffect) YokaiParticleEffects.ABYSSAL_TRAVEL.get()).spawn(player, world, 1, 64, 1, 2, 0, 0);
        // The cast reaches the effect's own eight-argument spawn, which is expected to add exactly
        // one particle.
        assertEquals(1, spawned(YokaiParticleTypes.ABYSSAL_TRAVEL.get()));
    }

    @Test
    void aYokaiParticleTypeGivesDataMadeByItsFactoryThroughItsCodecAndDeserializer() throws Exception {
        ParticleType<SimpleParticleData> type = YokaiParticleTypes.ABYSSAL_TRAVEL.get();
        // An empty JSON object through the codec must still give data of this exact type; the next
        // line does the same through the deserializer with an empty string.
        assertSame(type, type.func_230522_e_().parse(JsonOps.INSTANCE, new JsonObject()).result().get().func_197554_b());
        assertSame(type, type.func_197571_g().func_197544_b(type, new StringReader("")).func_197554_b());
    }
}
