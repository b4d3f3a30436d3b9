// Stand-in for the host mod's MorphAbility2: a key press toggles continuity; starting puts the user in getTransformation()
// (MorphInfo.isActive reads it) and applies the stats modifiers, stopping removes them; one morph ability runs at a time.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.MorphComponent;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;

public abstract class MorphAbility2 extends Ability {
    protected final MorphComponent morphComponent;
    protected final ChangeStatsComponent statsComponent;
    protected final ContinuousComponent continuousComponent;

    public MorphAbility2(AbilityCore<?> core) {
        super(core);
        this.morphComponent = new MorphComponent(this);
        this.statsComponent = new ChangeStatsComponent(this);
        this.continuousComponent = new ContinuousComponent(this).addStartEvent(this::startMorph).addEndEvent(this::endMorph);
        this.addComponents(morphComponent, statsComponent, continuousComponent);
        this.addUseEvent((entity, ability) -> continuousComponent.triggerContinuity(entity));
    }

    public abstract MorphInfo getTransformation();

    private void startMorph(LivingEntity entity, IAbility ability) {
        IAbilityData data = AbilityDataCapability.get(entity);
        if (data != null) {
            for (IAbility other : data.getUnlockedAbilities()) {
                if (other != this && other instanceof MorphAbility2 && ((MorphAbility2) other).continuousComponent.isContinuous())
                    ((MorphAbility2) other).continuousComponent.stopContinuity(entity);
            }
        }
        morphComponent.startMorphing(entity);
        statsComponent.applyModifiers(entity);
    }

    private void endMorph(LivingEntity entity, IAbility ability) {
        statsComponent.removeModifiers(entity);
        morphComponent.stopMorphing(entity);
        if (entity.func_110143_aJ() > entity.func_110138_aP()) entity.func_70606_j(entity.func_110138_aP());
    }
}
