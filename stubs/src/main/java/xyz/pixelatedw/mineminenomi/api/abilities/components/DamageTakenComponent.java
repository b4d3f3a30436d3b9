// Stand-in for the host mod's DamageTakenComponent: lets an ability change the damage its user takes (ATTACK or HURT stage).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class DamageTakenComponent extends AbilityComponent<IAbility> {
    private final PriorityEventList<IOnDamageTaken> attackEvents = new PriorityEventList<>();
    private final PriorityEventList<IOnDamageTaken> hurtEvents = new PriorityEventList<>();

    public DamageTakenComponent(IAbility ability) { super(ModAbilityKeys.DAMAGE_TAKEN, ability); }

    public DamageTakenComponent(IAbility ability, IOnDamageTaken event, DamageState state) {
        this(ability);
        (state == DamageState.ATTACK ? attackEvents : hurtEvents).add(event);
    }

    public DamageTakenComponent addOnAttackEvent(IOnDamageTaken event) { attackEvents.add(event); return this; }

    // Plumbing: called by AbilityEvents with the damage the user is about to take; returns the new amount.
    public float checkDamageTaken(LivingEntity entity, DamageSource source, float damage, DamageState state) {
        for (IOnDamageTaken e : (state == DamageState.ATTACK ? attackEvents : hurtEvents).get()) damage = e.onDamage(entity, getAbility(), source, damage);
        return damage;
    }

    public enum DamageState { ATTACK, HURT }

    @FunctionalInterface
    public interface IOnDamageTaken {
        float onDamage(LivingEntity entity, IAbility ability, DamageSource source, float damage);
    }
}
