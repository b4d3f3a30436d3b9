// Stand-in for Forge's LivingEvent and LivingUpdateEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingEvent extends Event {
    private final LivingEntity entityLiving;

    public LivingEvent(LivingEntity entity) { this.entityLiving = entity; }

    public LivingEntity getEntityLiving() { return entityLiving; }

    /**
     * Not cancelable here, unlike Forge's, so setCanceled throws.
     */
    public static class LivingUpdateEvent extends LivingEvent {
        public LivingUpdateEvent(LivingEntity e) { super(e); }
    }
}
