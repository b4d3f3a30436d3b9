// Stand-in for the host mod's PunchAbility2: a key press toggles continuity; while it runs, the user's melee hits (when canActivate
// passes) deal getPunchDamage() and run onHitEffect; getUseLimit() hits end it; ending starts getPunchCooldown().
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public abstract class PunchAbility2 extends Ability {
    protected final ContinuousComponent continuousComponent;
    private int uses;

    public PunchAbility2(AbilityCore<?> core) {
        super(core);
        this.continuousComponent = new ContinuousComponent(this, true).addStartEvent((e, a) -> uses = 0).addEndEvent(this::endPunch);
        this.addComponents(continuousComponent);
        this.addUseEvent((entity, ability) -> continuousComponent.triggerContinuity(entity));
    }

    public Predicate<LivingEntity> canActivate() { return entity -> true; }
    public float getPunchCooldown() { return 0; }
    public abstract float getPunchDamage();
    public int getUseLimit() { return -1; }
    public boolean isParallel() { return false; }
    public boolean onHitEffect(LivingEntity entity, LivingEntity target, ModDamageSource source) { return true; }

    // Plumbing: called by AbilityEvents when the user's melee hit lands; returns the damage to deal, or -1 to cancel the hit.
    public float onPunchHit(LivingEntity entity, LivingEntity target, ModDamageSource source, float amount) {
        if (!continuousComponent.isContinuous() || !canActivate().test(entity)) return amount;
        float damage = getPunchDamage();
        boolean landed = onHitEffect(entity, target, source);
        uses++;
        if (getUseLimit() > 0 && uses >= getUseLimit()) continuousComponent.stopContinuity(entity);
        return landed ? damage : -1;
    }

    private void endPunch(LivingEntity entity, IAbility ability) {
        uses = 0;
        cooldownComponent.startCooldown(entity, getPunchCooldown());
    }
}
