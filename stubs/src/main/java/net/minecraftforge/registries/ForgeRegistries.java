// Stand-in for Forge's ForgeRegistries: the game registries the project and the host use.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Each registry starts empty here, unlike Forge's game registries, which already hold the vanilla
 * entries when mods register theirs.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class);
    public static final IForgeRegistry<Effect> POTIONS = make("mob_effect", Effect.class);
    public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute", Attribute.class);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type", cast(ParticleType.class));
    public static final IForgeRegistry<Item> ITEMS = make("item", Item.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", cast(EntityType.class));

    @SuppressWarnings("unchecked")
    private static <T> Class<T> cast(Class<?> c) { return (Class<T>) c; }

    private static <T> IForgeRegistry<T> make(String name, Class<T> type) {
        return new RegistryBuilder<T>().setName(new ResourceLocation("minecraft", name)).setType(type).create();
    }
}
