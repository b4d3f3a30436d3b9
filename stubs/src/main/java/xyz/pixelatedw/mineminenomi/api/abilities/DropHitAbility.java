// Stand-in for the host mod's DropHitAbility: a key press starts continuity (hits cleared); from the second tick on, the first tick
// the user is on the ground (func_233570_aj_) runs onLanding and stops continuity.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;

public abstract class DropHitAbility extends Ability {
    protected final ContinuousComponent continuousComponent;
    protected final HitTrackerComponent hitTrackerComponent;

    public DropHitAbility(AbilityCore<?> core) {
        super(core);
        this.hitTrackerComponent = new HitTrackerComponent(this);
        this.continuousComponent = new ContinuousComponent(this)
                .addStartEvent((e, a) -> hitTrackerComponent.clearHits())
                .addTickEvent(this::checkLanding);
        this.addComponents(continuousComponent, hitTrackerComponent);
        this.addUseEvent((entity, ability) -> { if (!continuousComponent.isContinuous()) continuousComponent.startContinuity(entity); });
    }

    public abstract void onLanding(LivingEntity entity);

    private void checkLanding(LivingEntity entity, IAbility ability) {
        if (continuousComponent.getContinueTime() >= 2 && entity.func_233570_aj_()) {
            onLanding(entity);
            continuousComponent.stopContinuity(entity);
        }
    }
}
