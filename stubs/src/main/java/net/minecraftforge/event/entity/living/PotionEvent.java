// Stand-in for Forge's PotionEvent; PotionApplicableEvent is cancelable here (cancelled -> effect not added).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.eventbus.api.Cancelable;

public class PotionEvent extends LivingEvent {
    private final EffectInstance effect;

    public PotionEvent(LivingEntity living, EffectInstance effect) {
        super(living);
        this.effect = effect;
    }

    public EffectInstance getPotionEffect() { return effect; }

    /**
     * Forge denies application through a DENY result and is not cancelable; this stub uses
     * cancellation instead.
     */
    @Cancelable
    public static class PotionApplicableEvent extends PotionEvent {
        public PotionApplicableEvent(LivingEntity living, EffectInstance effect) { super(living, effect); }
    }
}
