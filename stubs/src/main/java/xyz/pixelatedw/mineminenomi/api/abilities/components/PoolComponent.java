// Stand-in for the host mod's PoolComponent: the ability pools an ability belongs to.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityPool;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class PoolComponent extends AbilityComponent<IAbility> {
    private final List<AbilityPool> pools;

    public PoolComponent(IAbility ability, AbilityPool... pools) {
        super(ModAbilityKeys.POOL, ability);
        this.pools = Collections.unmodifiableList(Arrays.asList(pools));
    }

    public List<AbilityPool> getPools() { return pools; }
}
