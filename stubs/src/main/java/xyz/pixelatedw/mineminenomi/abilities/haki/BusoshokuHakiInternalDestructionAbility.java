// Stand-in for the host mod's Busoshoku Haki Internal Destruction ability: a continuous ability toggled by use (its haki effects are not simulated).
package xyz.pixelatedw.mineminenomi.abilities.haki;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

public class BusoshokuHakiInternalDestructionAbility extends Ability {
    public static final AbilityCore<BusoshokuHakiInternalDestructionAbility> INSTANCE = new AbilityCore.Builder<>("Busoshoku Haki Internal Destruction", AbilityCategory.FACTION, BusoshokuHakiInternalDestructionAbility::new).build();

    protected final ContinuousComponent continuousComponent = new ContinuousComponent(this, true);

    public BusoshokuHakiInternalDestructionAbility(AbilityCore<BusoshokuHakiInternalDestructionAbility> core) {
        super(core);
        addComponents(continuousComponent);
        addUseEvent((entity, ability) -> continuousComponent.triggerContinuity(entity));
    }
}
