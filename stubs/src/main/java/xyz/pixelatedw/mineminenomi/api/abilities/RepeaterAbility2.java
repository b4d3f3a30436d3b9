// Stand-in for the host mod's RepeaterAbility2: a key press starts continuity, which runs the repeater (getMaxTriggers() shots,
// getTriggerInterval() ticks apart); the repeater's end stops continuity and starts getRepeaterCooldown(); a second press stops it.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RepeaterComponent;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

public abstract class RepeaterAbility2 extends Ability {
    protected final ContinuousComponent continuousComponent;
    protected final RepeaterComponent repeaterComponent;
    protected final ProjectileComponent projectileComponent;
    private ICustomShootLogic customShootLogic;

    public RepeaterAbility2(AbilityCore<?> core) {
        super(core);
        this.repeaterComponent = new RepeaterComponent(this).addTriggerEvent(this::onTrigger).addStopEvent(this::onRepeaterStop);
        this.continuousComponent = new ContinuousComponent(this, true)
                .addStartEvent((e, a) -> repeaterComponent.start(e, getMaxTriggers(), getTriggerInterval()))
                .addEndEvent((e, a) -> repeaterComponent.stop(e));
        this.projectileComponent = new ProjectileComponent(this, this::getProjectileFactory);
        this.addComponents(continuousComponent, repeaterComponent, projectileComponent);
        this.addUseEvent((entity, ability) -> {
            if (continuousComponent.isContinuous()) repeaterComponent.stop(entity);
            else continuousComponent.startContinuity(entity);
        });
    }

    public void setCustomShootLogic(ICustomShootLogic logic) { this.customShootLogic = logic; }

    public abstract int getMaxTriggers();
    public abstract int getTriggerInterval();
    public abstract float getRepeaterCooldown();
    public abstract AbilityProjectileEntity getProjectileFactory(LivingEntity entity);

    private void onTrigger(LivingEntity entity, IAbility ability) {
        if (customShootLogic != null) customShootLogic.shoot(entity);
        else projectileComponent.shoot(entity);
    }

    private void onRepeaterStop(LivingEntity entity, IAbility ability) {
        continuousComponent.stopContinuity(entity);
        cooldownComponent.startCooldown(entity, getRepeaterCooldown());
    }

    @FunctionalInterface
    public interface ICustomShootLogic {
        void shoot(LivingEntity entity);
    }
}
