// Stand-in for the host mod's ModAbilityKeys: one key per component kind (CONTINUOUS is the project's; the rest are plumbing).
package xyz.pixelatedw.mineminenomi.init;

import xyz.pixelatedw.mineminenomi.api.abilities.components.*;

public class ModAbilityKeys {
    public static final AbilityComponentKey<ContinuousComponent> CONTINUOUS = new AbilityComponentKey<>("continuous");
    public static final AbilityComponentKey<CooldownComponent> COOLDOWN = new AbilityComponentKey<>("cooldown");
    public static final AbilityComponentKey<ChargeComponent> CHARGE = new AbilityComponentKey<>("charge");
    public static final AbilityComponentKey<AltModeComponent<?>> ALT_MODE = new AbilityComponentKey<>("alt_mode");
    public static final AbilityComponentKey<AnimationComponent> ANIMATION = new AbilityComponentKey<>("animation");
    public static final AbilityComponentKey<ChangeStatsComponent> CHANGE_STATS = new AbilityComponentKey<>("change_stats");
    public static final AbilityComponentKey<DamageTakenComponent> DAMAGE_TAKEN = new AbilityComponentKey<>("damage_taken");
    public static final AbilityComponentKey<DealDamageComponent> DEAL_DAMAGE = new AbilityComponentKey<>("deal_damage");
    public static final AbilityComponentKey<GrabEntityComponent> GRAB = new AbilityComponentKey<>("grab");
    public static final AbilityComponentKey<HitTrackerComponent> HIT_TRACKER = new AbilityComponentKey<>("hit_tracker");
    public static final AbilityComponentKey<HitTriggerComponent> HIT_TRIGGER = new AbilityComponentKey<>("hit_trigger");
    public static final AbilityComponentKey<MorphComponent> MORPH = new AbilityComponentKey<>("morph");
    public static final AbilityComponentKey<PoolComponent> POOL = new AbilityComponentKey<>("pool");
    public static final AbilityComponentKey<ProjectileComponent> PROJECTILE = new AbilityComponentKey<>("projectile");
    public static final AbilityComponentKey<RangeComponent> RANGE = new AbilityComponentKey<>("range");
    public static final AbilityComponentKey<RepeaterComponent> REPEATER = new AbilityComponentKey<>("repeater");
    public static final AbilityComponentKey<RequireMorphComponent> REQUIRE_MORPH = new AbilityComponentKey<>("require_morph");
    public static final AbilityComponentKey<SkinOverlayComponent> SKIN_OVERLAY = new AbilityComponentKey<>("skin_overlay");
    public static final AbilityComponentKey<StackComponent> STACK = new AbilityComponentKey<>("stack");
}
