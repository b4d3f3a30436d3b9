// Stand-in for Minecraft's EntityType: a factory plus size and id; create(world) builds an entity.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<PlayerEntity> field_200729_aH = EntityType.Builder.<PlayerEntity>func_220322_a((t, w) -> null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("minecraft:player");
    /**
     * Its factory returns null here, while Minecraft's item type builds an ItemEntity.
     */
    public static final EntityType<ItemEntity> field_200765_E = EntityType.Builder.<ItemEntity>func_220322_a((t, w) -> null, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("minecraft:item");

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final EntitySize size;
    private final String id;

    public EntityType(IFactory<T> factory, EntityClassification classification, EntitySize size, String id) {
        this.factory = factory;
        this.classification = classification;
        this.size = size;
        this.id = id;
    }

    public T func_200721_a(World world) { return factory.create(this, world); }

    public EntityClassification func_220339_d() { return classification; }
    public EntitySize func_220334_j() { return size; }

    public String func_210760_d() {
        String name = getRegistryName() != null ? getRegistryName().toString() : id != null ? id : "minecraft:unknown";
        return "entity." + name.replace(':', '.').replace('/', '.');
    }

    @Override public String toString() { return getRegistryName() != null ? getRegistryName().toString() : String.valueOf(id); }

    @FunctionalInterface
    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private EntitySize size = EntitySize.func_220314_b(0.6F, 1.8F);

        private Builder(IFactory<T> factory, EntityClassification classification) { this.factory = factory; this.classification = classification; }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(factory, classification); }

        public Builder<T> func_220321_a(float width, float height) { size = EntitySize.func_220314_b(width, height); return this; }
        /**
         * Range, interval and velocity-update settings are discarded in this stub; Minecraft's
         * builder stores them in the built type.
         */
        public Builder<T> func_233606_a_(int range) { return this; }
        public Builder<T> func_233608_b_(int interval) { return this; }
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }

        public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, classification, size, id); }
    }
}
