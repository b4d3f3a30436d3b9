// Stand-in for the host mod's PassiveAbility2: each tick, unless paused and while its can-use checks pass, runs its during-passive events.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;

public abstract class PassiveAbility2 extends Ability {
    private final List<IDuringPassive> duringPassiveEvents = new ArrayList<>();
    private boolean paused;

    public PassiveAbility2(AbilityCore<?> core) { super(core); }

    public void addDuringPassiveEvent(IDuringPassive event) { duringPassiveEvents.add(event); }

    public boolean isPaused() { return paused; }
    public void setPaused(boolean paused) { this.paused = paused; }

    // Plumbing: AbilityEvents keeps an effect off the user when a running passive says it is immune to it.
    public boolean isImmuneTo(Effect effect) { return false; }

    @Override
    public void tick(LivingEntity entity) {
        super.tick(entity);
        if (paused || canUse(entity).isFail()) return;
        for (IDuringPassive event : new ArrayList<>(duringPassiveEvents)) event.duringPassive(entity);
    }

    @FunctionalInterface
    public interface IDuringPassive {
        void duringPassive(LivingEntity entity);
    }
}
