// Stand-in for the host mod's effects (plain effects: their game effects are not simulated), registered under mineminenomi.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEffects {
    public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, "mineminenomi");

    public static final RegistryObject<Effect> ABILITY_OFF = register("ability_off");
    public static final RegistryObject<Effect> ANTI_KNOCKBACK = register("anti_knockback");
    public static final RegistryObject<Effect> BLEEDING = register("bleeding");
    public static final RegistryObject<Effect> CAUGHT_IN_KAIROSEKI_NET = register("caught_in_kairoseki_net");
    public static final RegistryObject<Effect> CAUGHT_IN_NET = register("caught_in_net");
    public static final RegistryObject<Effect> DEHYDRATION = register("dehydration");
    public static final RegistryObject<Effect> DIZZY = register("dizzy");
    public static final RegistryObject<Effect> DOKU_POISON = register("doku_poison");
    public static final RegistryObject<Effect> FATIGUE_EFFECT = register("fatigue");
    public static final RegistryObject<Effect> FRAGILE = register("fragile");
    public static final RegistryObject<Effect> FROSTBITE = register("frostbite");
    public static final RegistryObject<Effect> FROZEN = register("frozen");
    public static final RegistryObject<Effect> GRABBED = register("grabbed");
    public static final RegistryObject<Effect> KAIROSEKI_WEAKNESS = register("kairoseki_weakness");
    public static final RegistryObject<Effect> MOVEMENT_BLOCKED = register("movement_blocked");
    public static final RegistryObject<Effect> NO_HANDS = register("no_hands");
    public static final RegistryObject<Effect> PARALYSIS = register("paralysis");
    public static final RegistryObject<Effect> SCALING_FROSTBITE = register("scaling_frostbite");
    public static final RegistryObject<Effect> SILENT = register("silent");
    public static final RegistryObject<Effect> SWIM_SLOWDOWN = register("swim_slowdown");
    public static final RegistryObject<Effect> TOKUDAI_CANDLE_POISON = register("tokudai_candle_poison");
    public static final RegistryObject<Effect> UNCONSCIOUS = register("unconscious");
    public static final RegistryObject<Effect> WATER_WEAKNESS = register("water_weakness");
    public static final RegistryObject<Effect> WET = register("wet");

    private static RegistryObject<Effect> register(String name) {
        return EFFECTS.register(name, () -> new Effect(EffectType.HARMFUL, 0) {});
    }
}
