// Stand-in for the host mod's Ability: components, use events and can-use checks, driven by the game's entry points.
// Entry points (plumbing):
//  - give:   AbilityDataCapability.get(entity).unlockAbility(core) creates the instance (PASSIVE cores then run by themselves);
//            equipAbility(core) puts an unlocked ability in the hotbar; AkumaNoMiItem.func_77654_b (eating) does both for its cores.
//  - key press: ability.use(entity): nothing on cooldown; canUse (component checks such as RequireMorph, then addCanUseCheck
//            checks) and a failure message is sent to the entity; otherwise the use events run in order.
//  - tick:   events.AbilityEvents (LivingUpdateEvent) calls tick(entity) on every equipped and passive ability each game tick:
//            each component ticks (cooldown counts down, charge/continuity/repeater/grab advance and end at their limit).
//  - hit:    AbilityEvents (LivingHurtEvent, melee "player"/"mob" sources): attacker's HitTriggerComponents and running
//            PunchAbility2s, then the target's DamageTakenComponents (HURT; ATTACK ones on LivingAttackEvent).
//  - alt mode: switchMode(entity) moves its AltModeComponent to the next mode (change events run).
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponentKey;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public abstract class Ability implements IAbility {
    private final AbilityCore<?> core;
    protected boolean isNew;
    protected final CooldownComponent cooldownComponent;
    protected final Random random = new Random();
    private final List<AbilityComponent<?>> components = new ArrayList<>();
    private final List<IOnUse> useEvents = new ArrayList<>();
    private final List<ICanUse> canUseChecks = new ArrayList<>();
    private ITextComponent displayName;
    private ResourceLocation displayIcon;

    public Ability(AbilityCore<?> core) {
        this.core = core;
        this.cooldownComponent = new CooldownComponent(this);
        this.addComponents(this.cooldownComponent);
    }

    @Override public AbilityCore<?> getCore() { return core; }

    public void addComponents(AbilityComponent<?>... list) {
        for (AbilityComponent<?> c : list) if (c != null && !components.contains(c)) components.add(c);
    }

    @SuppressWarnings("unchecked")
    public <C extends AbilityComponent<?>> Optional<C> getComponent(AbilityComponentKey<C> key) {
        for (AbilityComponent<?> c : components) if (c.getKey() == key) return Optional.of((C) c);
        return Optional.empty();
    }

    public void addUseEvent(IOnUse event) { useEvents.add(event); }
    public void addCanUseCheck(ICanUse check) { canUseChecks.add(check); }

    public AbilityUseResult canUse(LivingEntity entity) {
        for (AbilityComponent<?> c : new ArrayList<>(components)) {
            AbilityUseResult r = c.canUse(entity);
            if (r.isFail()) return r;
        }
        for (ICanUse check : new ArrayList<>(canUseChecks)) {
            AbilityUseResult r = check.canUse(entity, this);
            if (r != null && r.isFail()) return r;
        }
        return AbilityUseResult.success();
    }

    public boolean isContinuous() {
        return getComponent(ModAbilityKeys.CONTINUOUS).map(ContinuousComponent::isContinuous).orElse(false);
    }

    public void setDisplayName(ITextComponent name) { this.displayName = name; }
    public ITextComponent getDisplayName() { return displayName != null ? displayName : core.getLocalizedName(); }
    public void setDisplayIcon(ResourceLocation icon) { this.displayIcon = icon; }
    public ResourceLocation getDisplayIcon() { return displayIcon; }

    // Plumbing: the key press.
    public void use(LivingEntity entity) {
        if (cooldownComponent.isOnCooldown()) return;
        AbilityUseResult result = canUse(entity);
        if (result.isFail()) {
            if (result.getMessage() != null) entity.func_145747_a(result.getMessage(), entity.func_110124_au());
            return;
        }
        for (IOnUse event : new ArrayList<>(useEvents)) event.onUse(entity, this);
    }

    // Plumbing: one game tick.
    public void tick(LivingEntity entity) {
        for (AbilityComponent<?> c : new ArrayList<>(components)) c.tick(entity);
    }

    // Plumbing: the alt-mode switch.
    public void switchMode(LivingEntity entity) {
        getComponent(ModAbilityKeys.ALT_MODE).ifPresent(c -> c.nextMode(entity));
    }

    @FunctionalInterface
    public interface IOnUse {
        void onUse(LivingEntity entity, IAbility ability);
    }

    @FunctionalInterface
    public interface ICanUse {
        AbilityUseResult canUse(LivingEntity entity, IAbility ability);
    }
}
