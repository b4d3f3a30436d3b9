// Stand-in for the host mod's HitTrackerComponent: remembers which entities were already hit.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class HitTrackerComponent extends AbilityComponent<IAbility> {
    private final Set<Integer> hits = new HashSet<>();

    public HitTrackerComponent(IAbility ability) { super(ModAbilityKeys.HIT_TRACKER, ability); }

    public boolean canHit(Entity entity) { return entity != null && hits.add(entity.func_145782_y()); }

    public void clearHits() { hits.clear(); }
}
