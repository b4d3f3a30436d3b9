// Stand-in for the host mod's ModAbilityPools.
package xyz.pixelatedw.mineminenomi.init;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityPool;

public class ModAbilityPools {
    public static final AbilityPool GRAB_ABILITY = new AbilityPool("grab_ability");
}
