// Stand-in for the host mod's PassiveStatBonusAbility: its static attribute modifiers are on the user while getCheck() passes.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;

public abstract class PassiveStatBonusAbility extends PassiveAbility2 {
    private final ChangeStatsComponent bonusComponent;
    private boolean applied;

    public PassiveStatBonusAbility(AbilityCore<?> core) {
        super(core);
        this.bonusComponent = new ChangeStatsComponent(this);
        this.addComponents(bonusComponent);
    }

    public void pushStaticAttribute(Attribute attribute, AttributeModifier modifier) { bonusComponent.addAttributeModifier(attribute, modifier); }

    public abstract Predicate<LivingEntity> getCheck();

    @Override
    public void tick(LivingEntity entity) {
        super.tick(entity);
        boolean active = !isPaused() && getCheck().test(entity);
        if (active && !applied) bonusComponent.applyModifiers(entity);
        else if (!active && applied) bonusComponent.removeModifiers(entity);
        applied = active;
    }
}
