// Stand-in for the host mod's @Mod class: creates the host registries, registers the host's deferred registers on its
// mod bus and its game event handlers on the Forge bus.
package xyz.pixelatedw.mineminenomi;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryBuilder;
import net.mrmagicalcart.cartaddon.init.CartParticleEffects;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.events.AbilityEvents;
import xyz.pixelatedw.mineminenomi.events.WyLivingAttackEvents;
import xyz.pixelatedw.mineminenomi.init.ModArmors;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModEntities;
import xyz.pixelatedw.mineminenomi.init.ModItems;
import xyz.pixelatedw.mineminenomi.init.ModMorphs;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.init.ModWeapons;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

@Mod(ModMain.PROJECT_ID)
public class ModMain {
    public static final String PROJECT_ID = "mineminenomi";

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public ModMain() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new RegistryBuilder().setName(new ResourceLocation(PROJECT_ID, "abilities")).setType(AbilityCore.class).setMaxID(Integer.MAX_VALUE - 1).create();
        new RegistryBuilder().setName(new ResourceLocation(PROJECT_ID, "morphs")).setType(MorphInfo.class).setMaxID(Integer.MAX_VALUE - 1).create();
        new RegistryBuilder().setName(new ResourceLocation(PROJECT_ID, "particle_effects")).setType(ParticleEffect.class).setMaxID(Integer.MAX_VALUE - 1).create();

        ModAttributes.ATTRIBUTES.register(modBus);
        ModEffects.EFFECTS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModArmors.ARMORS.register(modBus);
        ModWeapons.WEAPONS.register(modBus);
        ModSounds.SOUNDS.register(modBus);
        ModEntities.ENTITIES.register(modBus);
        ModParticleTypes.PARTICLE_TYPES.register(modBus);
        ModParticleEffects.PARTICLE_EFFECTS.register(modBus);
        ModMorphs.MORPHS.register(modBus);
        WyRegistry.MORPHS.register(modBus);
        CartParticleEffects.PARTICLE_EFFECTS.register(modBus);

        MinecraftForge.EVENT_BUS.register(AbilityEvents.class);
        MinecraftForge.EVENT_BUS.register(WyLivingAttackEvents.class);
    }
}
