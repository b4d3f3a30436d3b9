/*
 * A passive propelled-flight ability shared by the two Itsumade point morphs. It only allows
 * flight while either ItsumadeAssaultPointAbility or ItsumadeFlyPointAbility is equipped and
 * continuous. Whichever of those is active sets its maximum speed and acceleration, and the
 * assault morph is checked first. Each passive tick keeps the player's flight flag on and pushes
 * them upward when they are near the ground. getSpeed adds a boost while TalonGrabAbility is
 * continuous.
 */
package net.PriteNia.revamp.abilities.yokaiitsumade;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;

import xyz.pixelatedw.mineminenomi.abilities.PropelledFlightAbility;
import xyz.pixelatedw.mineminenomi.api.IPlayerAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.DevilFruitHelper;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class ItsumadeFlightAbility extends PropelledFlightAbility {

    /**
     * Built as AbilityType.PASSIVE and, unlike the assault morph, not hidden.
     */
    public static final AbilityCore<ItsumadeFlightAbility> INSTANCE = new AbilityCore.Builder("Itsumade Flight", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, ItsumadeFlightAbility::new).build();
    public ItsumadeFlightAbility(AbilityCore<ItsumadeFlightAbility> core) {
        super(core);
        // canFly gates use of the ability. onDuringPassive runs while the passive is active.
        super.addCanUseCheck(this::canFly);
        super.addDuringPassiveEvent(this::onDuringPassive);
    }

    private void onDuringPassive(LivingEntity entity) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)entity;
            // There is no null check on the ability data here, unlike in the point abilities'
            // callbacks.
            IAbilityData abilityDataProps = AbilityDataCapability.get(player);
            ItsumadeFlyPointAbility flyPointAbility = abilityDataProps.getEquippedAbility(ItsumadeFlyPointAbility.INSTANCE);
            double difference = DevilFruitHelper.getDifferenceToFloor(player);
            boolean isFlightActive = flyPointAbility != null && flyPointAbility.isContinuous();
            if (isFlightActive) {
                // Sets field_75100_b to true only when hasCustomFlight() reports true and the flag
                // is currently false.
                if (((IPlayerAbilities)player.field_71075_bZ).hasCustomFlight() && !player.field_71075_bZ.field_75100_b) {
                    player.field_71075_bZ.field_75100_b = true;
                }

                // Lift the player off the ground when flying too close to it
                if (difference < 2.0D) {
                    // Adds 1.0 to the vertical velocity, then scales only that axis by 0.25. For
                    // example, a fall at -0.4 becomes (-0.4 + 1) × 0.25 = 0.15 upward.
                    AbilityHelper.setDeltaMovement(player, player.func_213322_ci().func_72441_c(0.0D, 1.0D, 0.0D).func_216372_d(1.0D, 0.25D, 1.0D));
                }
            }


        }
    }

    /**
     * The assault morph takes precedence when both morphs are continuous. With neither active the
     * result is 0. Fatigue divides the speed by 1 plus the amplifier, with the amplifier capped at
     * 3. For example, 0.85 with amplifier 1 gives 0.425, and any amplifier of 3 or more divides by
     * 4.
     */
    public float getMaxSpeed(LivingEntity entity) {
        float maxSpeed = 0.0F;
        IAbilityData abilityDataProps = AbilityDataCapability.get(entity);
        ItsumadeAssaultPointAbility assaultPointAbility = abilityDataProps.getEquippedAbility(ItsumadeAssaultPointAbility.INSTANCE);
        ItsumadeFlyPointAbility flyPointAbility = abilityDataProps.getEquippedAbility(ItsumadeFlyPointAbility.INSTANCE);
        if (assaultPointAbility != null && assaultPointAbility.isContinuous()) {
            maxSpeed = entity.func_70051_ag() ? 0.85F : 0.425F;
        } else if (flyPointAbility != null && flyPointAbility.isContinuous()) {
            maxSpeed = entity.func_70051_ag() ? 0.95F : 0.5F;
        }

        EffectInstance fatigueEffectInstance = entity.func_70660_b(ModEffects.FATIGUE_EFFECT.get());
        if (fatigueEffectInstance != null) {
            maxSpeed /= 1.0F + Math.min(fatigueEffectInstance.func_76458_c(), 3.0F);
        }

        return maxSpeed;
    }

    /**
     * Uses the same precedence as getMaxSpeed. Acceleration doubles when func_70051_ag() is true
     * and is 0 when neither morph is continuous.
     */
    protected float getAcceleration(LivingEntity entity) {
        IAbilityData abilityDataProps = AbilityDataCapability.get(entity);
        ItsumadeAssaultPointAbility assaultPointAbility = abilityDataProps.getEquippedAbility(ItsumadeAssaultPointAbility.INSTANCE);
        ItsumadeFlyPointAbility flyPointAbility = abilityDataProps.getEquippedAbility(ItsumadeFlyPointAbility.INSTANCE);
        if (assaultPointAbility != null && assaultPointAbility.isContinuous()) {
            return entity.func_70051_ag() ? 0.005F : 0.0025F;
        } else {
            return flyPointAbility != null && flyPointAbility.isContinuous() ? (entity.func_70051_ag() ? 0.008F : 0.004F) : 0.0F;
        }
    }

    /**
     * A fixed height difference of 50 is handed to the base flight logic.
     */
    protected int getHeightDifference(LivingEntity entity) {
        return 50;
    }

    /**
     * Each call made while the talon grab is continuous adds 1 to the stored speed. For example, a
     * speed of 0.5 becomes 2.5 after two such calls.
     */
    public float getSpeed(LivingEntity entity) {
        TalonGrabAbility talonGrabAbility = AbilityDataCapability.get(entity).getEquippedAbility(TalonGrabAbility.INSTANCE);

        if (talonGrabAbility != null && talonGrabAbility.getComponent(ModAbilityKeys.CONTINUOUS).get().isContinuous()) {
            entity.field_191988_bg = 0.7F;
            super.speed += 1F;
        }
        return super.speed;
    }

    /**
     * Succeeds if either morph ability is continuous. Otherwise it fails with a null message.
     */
    private AbilityUseResult canFly(LivingEntity entity, IAbility ability) {
        IAbilityData abilityDataProps = AbilityDataCapability.get(entity);
        ItsumadeAssaultPointAbility assaultPointAbility = abilityDataProps.getEquippedAbility(ItsumadeAssaultPointAbility.INSTANCE);
        ItsumadeFlyPointAbility flyPointAbility = abilityDataProps.getEquippedAbility(ItsumadeFlyPointAbility.INSTANCE);
        return assaultPointAbility != null && assaultPointAbility.isContinuous() || flyPointAbility != null && flyPointAbility.isContinuous() ? AbilityUseResult.success() : AbilityUseResult.fail(null);
    }

}
