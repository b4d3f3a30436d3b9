/*
 * Declares the mod's entity types through YokaiRegistry: a spawnable Cipher Pol agent with a spawn
 * egg, and three portal types. The static fields hold RegistryObject handles that Forge fills in
 * during registration, after register has passed YokaiRegistry.ENTITY_TYPES to an event bus.
 * Calling get() on them is only valid after that, as in the attribute event and setupSpawnRules.
 * The three spawn-egg helpers differ only in the egg's primary colour.
 */
package net.PriteNia.revamp.init;

import java.util.function.Supplier;

import net.PriteNia.revamp.api.helpers.YokaiRegistry;
import net.PriteNia.revamp.entities.mobs.YokaiGruntEntity;
import net.PriteNia.revamp.entities.projectiles.abyss.AbyssalDummyPortalEntity;
import net.PriteNia.revamp.entities.projectiles.abyss.AbyssalTravelEntity;
import net.PriteNia.revamp.entities.projectiles.abyss.DomiReversiPortal;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;

import xyz.pixelatedw.mineminenomi.api.helpers.MobsHelper;
import xyz.pixelatedw.mineminenomi.config.WorldEventsConfig;
import xyz.pixelatedw.mineminenomi.entities.mobs.OPEntity;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class YokaiEntities {

    /**
     * Registers the type and a spawn egg under the same name. The egg gets the RegistryObject, a
     * supplier, rather than the type itself, so it can be built before the type resolves. Egg
     * colours come from hex strings through WyHelper.hexToRGB.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> registerFactionlessWithSpawnEgg(
            String name,
            Supplier<EntityType<T>> supp
    )
    {
        RegistryObject<EntityType<T>> reg = YokaiRegistry.registerEntityType(name, supp);
        YokaiRegistry.registerSpawnEggItem(name, () -> new ForgeSpawnEggItem(
                reg,
                WyHelper.hexToRGB("#fbbf4c").getRGB(),
                WyHelper.hexToRGB("#F7F7F7").getRGB(),
                new Item.Properties().func_200916_a(ItemGroup.field_78026_f)
        ));
        return reg;
    }

    /**
     * Same as the factionless helper except for the primary egg colour.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> registerMarineWithSpawnEgg(
            String name,
            Supplier<EntityType<T>> supp
    ) {
        RegistryObject<EntityType<T>> reg = YokaiRegistry.registerEntityType(name, supp);
        YokaiRegistry.registerSpawnEggItem(name, () -> new ForgeSpawnEggItem(
                reg,
                WyHelper.hexToRGB("#024a81").getRGB(),
                WyHelper.hexToRGB("#F7F7F7").getRGB(),
                new Item.Properties().func_200916_a(ItemGroup.field_78026_f)
        ));
        return reg;
    }

    /**
     * Takes its primary colour from MobsHelper.MARINE_BLUE_COLOR instead of a hex string.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> registerCipherpolWithSpawnEgg(
            String name,
            Supplier<EntityType<T>> supp
    ) {
        RegistryObject<EntityType<T>> reg = YokaiRegistry.registerEntityType(name, supp);
        YokaiRegistry.registerSpawnEggItem(name, () -> new ForgeSpawnEggItem(
                reg,
                MobsHelper.MARINE_BLUE_COLOR.getRGB(),
                WyHelper.hexToRGB("#F7F7F7").getRGB(),
                new Item.Properties().func_200916_a(ItemGroup.field_78026_f)
        ));
        return reg;
    }

    // ── Entity Types ─────────────────────────────────────────────────────────

    public static final RegistryObject<EntityType<YokaiGruntEntity>> CIPHERPOL_AGENT = registerCipherpolWithSpawnEgg(
            "Cipher Pol Agent",
            () -> YokaiRegistry.<YokaiGruntEntity>createEntityType(YokaiGruntEntity::createCipherpolGrunt)
                    .func_206830_a("yokai:cipherpol_agent")
    );

    /**
     * This is the type AbyssalPortalSpawner searches for and spawns. It is built with
     * EntityType.Builder directly, using MISC classification, a 1 by 1 size, velocity updates off,
     * and the values 64 and 1 for func_233606_a_ and func_233608_b_.
     */
    public static final RegistryObject<EntityType<AbyssalTravelEntity>> ABYSS_PORTAL = YokaiRegistry.registerEntityType("abyssal_portal",
            ()-> EntityType.Builder.<AbyssalTravelEntity>func_220322_a(AbyssalTravelEntity::new, EntityClassification.MISC)
                    .func_220321_a(1.0f, 1.0f)  // Size of your portal
                    .setShouldReceiveVelocityUpdates(false)
                    .func_233606_a_(64)
                    .func_233608_b_(1)
                    .func_206830_a("yokai:abyssal_portal"));

    /**
     * The dummy portal and DOMI_REVERSI_PORTAL both go through YokaiRegistry.createEntityType with
     * a 0.1 by 0.1 size.
     */
    public static final RegistryObject<EntityType<AbyssalDummyPortalEntity>> ABYSS_DUMMY_PORTAL = YokaiRegistry.registerEntityType("abyssal_dummy_portal",
            ()-> YokaiRegistry.<AbyssalDummyPortalEntity>createEntityType(AbyssalDummyPortalEntity::new)
                    .func_220321_a(0.1f, 0.1f)  // Size of your portal
                    .func_206830_a("yokai:abyssal_dummy_portal"));

    public static final RegistryObject<EntityType<DomiReversiPortal>> DOMI_REVERSI_PORTAL = YokaiRegistry.registerEntityType("domi_reversi_portal",
            ()-> YokaiRegistry.<DomiReversiPortal>createEntityType(DomiReversiPortal::new)
                    .func_220321_a(0.1f, 0.1f)  // Size of your portal
                    .func_206830_a("yokai:domi_reversi_portal"));

    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // Only CIPHERPOL_AGENT receives attributes here. The map from
        // YokaiGruntEntity.createAttributes is finished with func_233813_a_ before being stored.
        event.put(CIPHERPOL_AGENT.get(), YokaiGruntEntity.createAttributes().func_233813_a_());
    }

    /**
     * Must run after entity registration because it calls CIPHERPOL_AGENT.get(). When
     * SPAWN_WORLD_HUMANOIDS is off, the agent gets no ground placement rule.
     */
    public static void setupSpawnRules() {
        if (WorldEventsConfig.SPAWN_WORLD_HUMANOIDS.get()) {
            EntitySpawnPlacementRegistry.func_209343_a(CIPHERPOL_AGENT.get(),
                    EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                    Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
                    OPEntity::checkSpawnRules);
        }
    }

    public static void register(IEventBus eventBus) {
        // Binds the entity type register to the given bus. The RegistryObject fields above resolve
        // only after this.
        YokaiRegistry.ENTITY_TYPES.register(eventBus);
    }

}
