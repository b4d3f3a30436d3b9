// Stand-in for the host mod's ability event handlers (the host mod registers this class on MinecraftForge.EVENT_BUS):
// ticks abilities, unlocks cores whose unlock check passes, runs hit hooks and damage-taken hooks, keeps immune effects off.
package xyz.pixelatedw.mineminenomi.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTriggerComponent;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class AbilityEvents {

    // Each game tick of a living entity: players get the cores whose unlock check now passes; equipped and passive abilities tick.
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        LivingEntity entity = event.getEntityLiving();
        if (!entity.func_70089_S()) return;
        IAbilityData data = AbilityDataCapability.get(entity);
        if (entity instanceof PlayerEntity) {
            IForgeRegistry<AbilityCore<?>> registry = RegistryManager.ACTIVE.getRegistry(AbilityCore.class);
            if (registry != null)
                for (AbilityCore<?> core : new ArrayList<>(registry.getValues()))
                    if (core.hasUnlockCheck() && !data.hasUnlockedAbility(core) && core.canUnlock(entity)) data.unlockAbility(core);
        }
        for (Ability ability : abilities(entity)) ability.tick(entity);
    }

    // DamageTakenComponent ATTACK events of the target; an amount of 0 or less cancels the attack.
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        LivingEntity target = event.getEntityLiving();
        float amount = event.getAmount();
        for (Ability ability : abilities(target)) {
            Optional<DamageTakenComponent> c = ability.getComponent(ModAbilityKeys.DAMAGE_TAKEN);
            if (c.isPresent()) amount = c.get().checkDamageTaken(target, event.getSource(), amount, DamageTakenComponent.DamageState.ATTACK);
        }
        if (amount <= 0) event.setCanceled(true);
    }

    // A melee hit ("player"/"mob" source straight from its attacker): the attacker's hit triggers (false cancels the hit) and running
    // punch abilities (their damage replaces the hit's); then the target's DamageTakenComponent HURT events set the amount.
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntityLiving();
        DamageSource source = event.getSource();
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity && isMeleeHit(source)) {
            LivingEntity user = (LivingEntity) attacker;
            ModDamageSource hitSource = new ModDamageSource(source.func_76355_l(), user);
            float amount = event.getAmount();
            for (Ability ability : abilities(user)) {
                Optional<HitTriggerComponent> trigger = ability.getComponent(ModAbilityKeys.HIT_TRIGGER);
                if (trigger.isPresent() && !trigger.get().onHit(user, target, hitSource)) { event.setCanceled(true); return; }
                if (ability instanceof PunchAbility2) {
                    amount = ((PunchAbility2) ability).onPunchHit(user, target, hitSource, amount);
                    if (amount < 0) { event.setCanceled(true); return; }
                }
            }
            event.setAmount(amount);
        }
        float amount = event.getAmount();
        for (Ability ability : abilities(target)) {
            Optional<DamageTakenComponent> c = ability.getComponent(ModAbilityKeys.DAMAGE_TAKEN);
            if (c.isPresent()) amount = c.get().checkDamageTaken(target, source, amount, DamageTakenComponent.DamageState.HURT);
        }
        event.setAmount(amount);
    }

    // A running passive immune to the effect keeps it off.
    @SubscribeEvent
    public static void onPotionApplicable(PotionEvent.PotionApplicableEvent event) {
        Effect effect = event.getPotionEffect().func_188419_a();
        for (Ability ability : abilities(event.getEntityLiving()))
            if (ability instanceof PassiveAbility2 && !((PassiveAbility2) ability).isPaused() && ((PassiveAbility2) ability).isImmuneTo(effect)) {
                event.setCanceled(true);
                return;
            }
    }

    private static boolean isMeleeHit(DamageSource source) {
        String type = source.func_76355_l();
        return !(source instanceof ModDamageSource) && source.func_76364_f() == source.func_76346_g() && ("player".equals(type) || "mob".equals(type));
    }

    private static List<Ability> abilities(LivingEntity entity) {
        List<Ability> list = new ArrayList<>();
        IAbilityData data = AbilityDataCapability.get(entity);
        if (data != null) for (IAbility a : data.getActiveAbilities()) if (a instanceof Ability) list.add((Ability) a);
        return list;
    }
}
