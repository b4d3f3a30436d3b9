// Stand-in for the host mod's Haoshoku Haki Infusion ability: a continuous ability toggled by use (its haki effects are not simulated).
package xyz.pixelatedw.mineminenomi.abilities.haki;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

public class HaoshokuHakiInfusionAbility extends Ability {
    public static final AbilityCore<HaoshokuHakiInfusionAbility> INSTANCE = new AbilityCore.Builder<>("Haoshoku Haki Infusion", AbilityCategory.FACTION, HaoshokuHakiInfusionAbility::new).build();

    protected final ContinuousComponent continuousComponent = new ContinuousComponent(this, true);

    public HaoshokuHakiInfusionAbility(AbilityCore<HaoshokuHakiInfusionAbility> core) {
        super(core);
        addComponents(continuousComponent);
        addUseEvent((entity, ability) -> continuousComponent.triggerContinuity(entity));
    }
}
