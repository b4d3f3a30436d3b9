// Stand-in for the host mod's morph component: whether its morph ability currently holds the user in its morph.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class MorphComponent extends AbilityComponent<IAbility> {
    private boolean morphed;

    public MorphComponent(IAbility ability) { super(ModAbilityKeys.MORPH, ability); }

    public boolean isMorphed() { return morphed; }

    public void startMorphing(LivingEntity entity) { morphed = true; }
    public void stopMorphing(LivingEntity entity) { morphed = false; }
}
