// Stand-in for the host mod's effect immunity passive: while it runs, the listed effects are kept off its user
// (the host's AbilityEvents asks isImmuneTo when an effect is applied).
package xyz.pixelatedw.mineminenomi.abilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.potion.Effect;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;

public class EffectImmunityAbility extends PassiveAbility2 {
    private final ImmunityInfo info;

    public EffectImmunityAbility(AbilityCore<?> core, ImmunityInfo info) {
        super(core);
        this.info = info;
    }

    @Override
    public boolean isImmuneTo(Effect effect) { return info != null && info.isImmuneTo(effect); }

    public static class ImmunityInfo {
        private final List<Supplier<? extends Effect>> effects = new ArrayList<>();
        private boolean logia;

        @SafeVarargs
        public final ImmunityInfo addImmunityEffects(Supplier<? extends Effect>... list) {
            effects.addAll(Arrays.asList(list));
            return this;
        }

        // Logia users are immune to physical harm, not to any effect: this only marks the info.
        public ImmunityInfo addLogiaImmunities() {
            logia = true;
            return this;
        }

        // Plumbing getters.
        public boolean hasLogiaImmunities() { return logia; }

        public boolean isImmuneTo(Effect effect) {
            for (Supplier<? extends Effect> s : effects) if (s.get() == effect) return true;
            return false;
        }
    }
}
