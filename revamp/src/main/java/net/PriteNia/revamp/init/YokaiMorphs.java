/*
 * Registers seven zoan morph infos through WyRegistry.registerMorph. Each uses a snake_case id and
 * a constructor reference for its MorphInfo class. The RegistryObject handles give a MorphInfo
 * only after WyRegistry's registration has run.
 */
package net.PriteNia.revamp.init;

import net.PriteNia.revamp.entities.zoan.BokatsuGuardMorphInfo;
import net.PriteNia.revamp.entities.zoan.BokatsuWalkMorphInfo;
import net.PriteNia.revamp.entities.zoan.FengXiGuardMorphInfo;
import net.PriteNia.revamp.entities.zoan.GyukiLegMorphInfo;
import net.PriteNia.revamp.entities.zoan.GyukiWalkMorphInfo;
import net.PriteNia.revamp.entities.zoan.ItsumadeFlyMorphInfo;
import net.PriteNia.revamp.entities.zoan.SandwyrmTunnelMorphInfo;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

public class YokaiMorphs
{
    //-----------Zoan------------//
    public static final RegistryObject<MorphInfo> GYUKI_LEG_POINT = WyRegistry.registerMorph("gyuki_leg_point", GyukiLegMorphInfo::new);
    /**
     * Gyuki and Bokatsu each get two entries, one per id, and each entry is built by its own
     * MorphInfo class.
     */
    public static final RegistryObject<MorphInfo> GYUKI_WALK_POINT = WyRegistry.registerMorph("gyuki_walk_point", GyukiWalkMorphInfo::new);

    public static final RegistryObject<MorphInfo> BOKATSU_WALK_POINT = WyRegistry.registerMorph("bokatsu_walk_point", BokatsuWalkMorphInfo::new);
    public static final RegistryObject<MorphInfo> BOKATSU_GUARD_POINT = WyRegistry.registerMorph("bokatsu_guard_point", BokatsuGuardMorphInfo::new);

    public static final RegistryObject<MorphInfo> SANDWYRM_TUNNEL_POINT = WyRegistry.registerMorph("sandwyrm_tunnel_point", SandwyrmTunnelMorphInfo::new);

    public static final RegistryObject<MorphInfo> FENGXI_GUARD_POINT = WyRegistry.registerMorph("fengxi_guard_point", FengXiGuardMorphInfo::new);
    public static final RegistryObject<MorphInfo> ITSUMADE_FLY_POINT = WyRegistry.registerMorph("itsumade_fly_point", ItsumadeFlyMorphInfo::new);

    /**
     * Calling register runs this class's static initializers, and with them the registerMorph
     * calls, if they have not run yet.
     */
    public static void register(IEventBus eventBus) {}
}
