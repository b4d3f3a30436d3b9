// Stand-in for the host mod's Busoshoku Haki Emission ability: a continuous ability toggled by use (its haki effects are not simulated).
package xyz.pixelatedw.mineminenomi.abilities.haki;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

public class BusoshokuHakiEmissionAbility extends Ability {
    public static final AbilityCore<BusoshokuHakiEmissionAbility> INSTANCE = new AbilityCore.Builder<>("Busoshoku Haki Emission", AbilityCategory.FACTION, BusoshokuHakiEmissionAbility::new).build();

    protected final ContinuousComponent continuousComponent = new ContinuousComponent(this, true);

    public BusoshokuHakiEmissionAbility(AbilityCore<BusoshokuHakiEmissionAbility> core) {
        super(core);
        addComponents(continuousComponent);
        addUseEvent((entity, ability) -> continuousComponent.triggerContinuity(entity));
    }
}
