/*
 * Provides a use check that passes only while the user's equipped TunnelingAbility is both
 * continuous and swimming. If none is equipped, or either flag is off, it fails with a
 * missing-dependency message that names the calling ability and the tunneling ability.
 */
package net.PriteNia.revamp.abilities.yokaisandwyrm;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.TranslationTextComponent;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModI18n;

public class SandwyrmHelper {

    public static AbilityUseResult isTunneling(LivingEntity entity, IAbility ability) {
        IAbilityData props = AbilityDataCapability.get(entity);
        TunnelingAbility tunneling = props.getEquippedAbility(TunnelingAbility.INSTANCE);
        // A null check comes first because the capability returns null when tunneling is not
        // equipped.
        if (tunneling != null && tunneling.isContinuous() && tunneling.isSwimming()) {
            return AbilityUseResult.success();
        }
        return AbilityUseResult.fail(new TranslationTextComponent(ModI18n.ABILITY_MESSAGE_MISSING_DEPENDENCY_SINGLE, ability.getCore().getLocalizedName().getString(), TunnelingAbility.INSTANCE.getLocalizedName().getString()));
    }
}
