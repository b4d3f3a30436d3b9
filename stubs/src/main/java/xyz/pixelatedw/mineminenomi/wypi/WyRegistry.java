// Stand-in for the host mod's registry helper: morphs go into the host morph registry (filled when the loader fires registration).
package xyz.pixelatedw.mineminenomi.wypi;

import java.util.function.Supplier;

import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

public class WyRegistry {
    public static final DeferredRegister<MorphInfo> MORPHS = DeferredRegister.create(MorphInfo.class, "mineminenomi");

    public static <T extends MorphInfo> RegistryObject<MorphInfo> registerMorph(String name, Supplier<T> supplier) {
        return MORPHS.register(WyHelper.getResourceName(name), () -> supplier.get());
    }
}
