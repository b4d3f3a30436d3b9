/*
 * Holds four deferred registers in the yokai namespace and helpers that add entries to them. Each
 * helper turns a display name into a registry path through WyHelper.getResourceName. The registers
 * only collect suppliers; nothing is created until a register is attached to the mod bus and its
 * registry event fires. The particle helper builds both the deserializer and the codec from one
 * factory, so particle data of these types carries no parameters.
 */
package net.PriteNia.revamp.api.helpers;

import java.util.function.Function;
import java.util.function.Supplier;

import com.mojang.brigadier.StringReader;
import com.mojang.serialization.Codec;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * The mod's deferred registers under the "yokai" namespace. Names arrive as display names and are
 * turned into ids the way WyHelper.getResourceName makes them.
 */
public class YokaiRegistry {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "yokai");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "yokai");
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "yokai");
    /**
     * The ParticleEffect registry's generic type cannot be written as a class literal, so the raw
     * cast gives the register its parameterised type.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final DeferredRegister<ParticleEffect<?>> PARTICLE_EFFECTS = (DeferredRegister) DeferredRegister.create(ParticleEffect.class, "yokai");

    public static <T extends Entity> RegistryObject<EntityType<T>> registerEntityType(String name, Supplier<EntityType<T>> supplier) {
        return ENTITY_TYPES.register(WyHelper.getResourceName(name), supplier);
    }

    public static <T extends Item> RegistryObject<T> registerItem(String name, Supplier<T> supplier) {
        return ITEMS.register(WyHelper.getResourceName(name), supplier);
    }

    /**
     * Spawn eggs share the item register and take the resource name plus a _spawn_egg suffix, so
     * an egg and an item made from the same display name get different ids.
     */
    public static RegistryObject<Item> registerSpawnEggItem(String name, Supplier<? extends Item> supplier) {
        return ITEMS.register(WyHelper.getResourceName(name) + "_spawn_egg", supplier);
    }

    /**
     * The factory makes the particle data of the type: its deserializer and its codec both give it.
     */
    public static <T extends IParticleData> RegistryObject<ParticleType<T>> registerParticleType(String name, Function<ParticleType<T>, T> factory) {
        // Both reading paths ignore the reader and the buffer and just call the factory with the
        // type, so neither reads anything from its input.
        IParticleData.IDeserializer<T> deserializer = new IParticleData.IDeserializer<T>() {
            @Override
            public T func_197544_b(ParticleType<T> type, StringReader reader) {
                return factory.apply(type);
            }

            @Override
            public T func_197543_b(ParticleType<T> type, PacketBuffer buffer) {
                return factory.apply(type);
            }
        };
        return PARTICLE_TYPES.register(WyHelper.getResourceName(name), () -> new ParticleType<T>(false, deserializer) {
            // One codec per particle type; Codec.unit encodes no fields and decodes to whatever
            // the factory returns for this type.
            private final Codec<T> codec = Codec.unit(() -> factory.apply(this));

            @Override
            public Codec<T> func_230522_e_() {
                return codec;
            }
        });
    }

    public static RegistryObject<ParticleEffect<?>> registerParticleEffect(String name, Supplier<ParticleEffect<?>> supplier) {
        return PARTICLE_EFFECTS.register(WyHelper.getResourceName(name), supplier);
    }

    /**
     * Every entity type built from here is classed as MISC; the builder is returned raw so callers
     * can use it with any entity class.
     */
    @SuppressWarnings("rawtypes")
    public static <T extends Entity> EntityType.Builder createEntityType(EntityType.IFactory<T> factory) {
        return EntityType.Builder.func_220322_a(factory, EntityClassification.MISC);
    }
}
