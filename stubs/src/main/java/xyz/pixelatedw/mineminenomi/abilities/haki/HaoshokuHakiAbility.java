// Stand-in for the host mod's Haoshoku Haki ability: a continuous ability toggled by use (its haki effects are not simulated).
package xyz.pixelatedw.mineminenomi.abilities.haki;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

public class HaoshokuHakiAbility extends Ability {
    public static final AbilityCore<HaoshokuHakiAbility> INSTANCE = new AbilityCore.Builder<>("Haoshoku Haki", AbilityCategory.FACTION, HaoshokuHakiAbility::new).build();

    protected final ContinuousComponent continuousComponent = new ContinuousComponent(this, true);

    public HaoshokuHakiAbility(AbilityCore<HaoshokuHakiAbility> core) {
        super(core);
        addComponents(continuousComponent);
        addUseEvent((entity, ability) -> continuousComponent.triggerContinuity(entity));
    }
}
