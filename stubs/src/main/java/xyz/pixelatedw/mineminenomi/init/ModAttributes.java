// Stand-in for the host mod's attributes, registered under mineminenomi.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "mineminenomi");

    public static final RegistryObject<Attribute> ATTACK_RANGE = register("attack_range", 0.0D);
    public static final RegistryObject<Attribute> FALL_RESISTANCE = register("fall_resistance", 0.0D);
    public static final RegistryObject<Attribute> GCD = register("gcd", 0.0D);
    public static final RegistryObject<Attribute> JUMP_HEIGHT = register("jump_height", 1.0D);
    public static final RegistryObject<Attribute> PUNCH_DAMAGE = register("punch_damage", 0.0D);
    public static final RegistryObject<Attribute> REGEN_RATE = register("regen_rate", 1.0D);
    public static final RegistryObject<Attribute> STEP_HEIGHT = register("step_height", 0.6D);
    public static final RegistryObject<Attribute> TOUGHNESS = register("toughness", 0.0D);

    private static RegistryObject<Attribute> register(String name, double defaultValue) {
        return ATTRIBUTES.register(name, () -> new Attribute("attribute.name.mineminenomi." + name, defaultValue));
    }
}
