// Stand-in for the host mod's ModMorphs: the host's own morphs, registered under mineminenomi when the host mod calls register(bus).
package xyz.pixelatedw.mineminenomi.init;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

public class ModMorphs {
    public static final DeferredRegister<MorphInfo> MORPHS = DeferredRegister.create(MorphInfo.class, "mineminenomi");

    public static final RegistryObject<MorphInfo> VENOM_DEMON = MORPHS.register("venom_demon", () -> new HostMorph("Venom Demon", "venom_demon"));

    public static void register(IEventBus modBus) { MORPHS.register(modBus); }

    private static class HostMorph extends MorphInfo {
        private final String name, form;

        HostMorph(String name, String form) { this.name = name; this.form = form; }

        @Override public AkumaNoMiItem getDevilFruit() { return null; }
        @Override public String getDisplayName() { return name; }
        @Override public String getForm() { return form; }
        @SuppressWarnings("rawtypes")
        @Override public MorphModel getModel() { return null; }
    }
}
