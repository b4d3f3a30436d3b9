// Stand-in for the host mod's sounds, registered under mineminenomi (nothing is played).
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mineminenomi");

    public static final RegistryObject<SoundEvent> DASH_ABILITY_SWOOSH_SFX = register("dash_ability_swoosh_sfx");
    public static final RegistryObject<SoundEvent> PIKA_SFX = register("pika_sfx");
    public static final RegistryObject<SoundEvent> PISTOL_SHOOT = register("pistol_shoot");
    public static final RegistryObject<SoundEvent> SHORT_DISCHARGE_SFX = register("short_discharge_sfx");
    public static final RegistryObject<SoundEvent> SPIN = register("spin");

    private static RegistryObject<SoundEvent> register(String name) {
        return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation("mineminenomi", name)));
    }
}
