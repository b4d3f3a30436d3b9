// Stand-in for the host mod's DealDamageComponent: hurts targets through LivingEntity.func_70097_a with an AbilityDamageSource.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class DealDamageComponent extends AbilityComponent<IAbility> {

    public DealDamageComponent(IAbility ability) { super(ModAbilityKeys.DEAL_DAMAGE, ability); }

    public DamageSource getDamageSource(LivingEntity entity) { return new AbilityDamageSource(entity, getAbility().getCore()); }

    public boolean hurtTarget(LivingEntity entity, LivingEntity target, float damage) { return hurtTarget(entity, target, damage, getDamageSource(entity)); }

    public boolean hurtTarget(LivingEntity entity, LivingEntity target, float damage, DamageSource source) {
        if (target == null) return false;
        return target.func_70097_a(source, damage);
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float damage) {
        return (e, a) -> new StringTextComponent("Damage: " + damage);
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float min, float max) {
        return (e, a) -> new StringTextComponent("Damage: " + min + " - " + max);
    }
}
