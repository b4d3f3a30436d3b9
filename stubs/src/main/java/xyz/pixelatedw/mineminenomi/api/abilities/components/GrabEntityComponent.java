// Stand-in for the host mod's GrabEntityComponent: grabs a living target, optionally pulls it to the user (pull events) and carries it.
// Constructor flags as read from the callers: (pulls, carries[, extra], hold distance).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class GrabEntityComponent extends AbilityComponent<IAbility> {
    private final PriorityEventList<IAbilityEvent> pullStartEvents = new PriorityEventList<>();
    private final PriorityEventList<IAbilityEvent> pullEndEvents = new PriorityEventList<>();
    private final boolean pulls;
    private final boolean carries;
    private final boolean extra;
    private final float holdDistance;
    private LivingEntity grabbed;
    private GrabState state = GrabState.IDLE;

    public GrabEntityComponent(IAbility ability, boolean pulls, boolean carries, float holdDistance) { this(ability, pulls, carries, false, holdDistance); }

    public GrabEntityComponent(IAbility ability, boolean pulls, boolean carries, boolean extra, float holdDistance) {
        super(ModAbilityKeys.GRAB, ability);
        this.pulls = pulls; this.carries = carries; this.extra = extra; this.holdDistance = holdDistance;
    }

    public GrabEntityComponent addPullStartEvent(IAbilityEvent event) { pullStartEvents.add(event); return this; }
    public GrabEntityComponent addPullEndEvent(IAbilityEvent event) { pullEndEvents.add(event); return this; }

    public boolean grabNearest(LivingEntity entity, float range, float width, boolean flag) {
        List<LivingEntity> targets = new RangeComponent(getAbility()).getTargetsInArea(entity, range);
        return !targets.isEmpty() && grabManually(entity, targets.get(0));
    }

    public boolean grabManually(LivingEntity entity, LivingEntity target) {
        if (target == null || target == entity || !target.func_70089_S()) return false;
        this.grabbed = target;
        this.state = GrabState.GRABBED;
        return true;
    }

    public void startPulling(LivingEntity entity) {
        if (grabbed == null || state == GrabState.PULLING) return;
        state = GrabState.PULLING;
        for (IAbilityEvent e : pullStartEvents.get()) e.onEvent(entity, getAbility());
    }

    public void triggerPulling(LivingEntity entity) {
        if (state == GrabState.PULLING) endPulling(entity);
        else startPulling(entity);
    }

    private void endPulling(LivingEntity entity) {
        state = grabbed != null ? GrabState.GRABBED : GrabState.IDLE;
        for (IAbilityEvent e : pullEndEvents.get()) e.onEvent(entity, getAbility());
    }

    @Override
    public void tick(LivingEntity entity) {
        if (grabbed == null) return;
        if (!grabbed.func_70089_S() || grabbed.isRemoved()) { release(entity); return; }
        if (state == GrabState.PULLING) {
            double dx = entity.func_226277_ct_() - grabbed.func_226277_ct_(), dy = entity.func_226278_cu_() - grabbed.func_226278_cu_(), dz = entity.func_226281_cx_() - grabbed.func_226281_cx_();
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (dist > holdDistance) {
                double step = Math.min(1.0, dist - holdDistance) / dist;
                grabbed.func_70107_b(grabbed.func_226277_ct_() + dx * step, grabbed.func_226278_cu_() + dy * step, grabbed.func_226281_cx_() + dz * step);
            }
            if (grabbed.func_70032_d(entity) <= holdDistance + 1.0E-3) endPulling(entity);
        } else if (state == GrabState.GRABBED && carries) {
            grabbed.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
        }
    }

    public boolean canContinueGrab(LivingEntity entity) {
        return grabbed != null && state != GrabState.IDLE && grabbed.func_70089_S() && !grabbed.isRemoved();
    }

    public LivingEntity getGrabbedEntity() { return grabbed; }
    public boolean hasGrabbedEntity() { return grabbed != null; }
    public GrabState getState() { return state; }

    public void release(LivingEntity entity) {
        this.grabbed = null;
        this.state = GrabState.IDLE;
    }

    public enum GrabState { IDLE, PULLING, GRABBED }
}
