// Stand-in for the host mod's AnimationComponent: remembers the animation started (animations do nothing here).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class AnimationComponent extends AbilityComponent<IAbility> {
    private AnimationId<?> animation;

    public AnimationComponent(IAbility ability) { super(ModAbilityKeys.ANIMATION, ability); }

    public void start(LivingEntity entity, AnimationId<?> id) { start(entity, id, -1); }
    public void start(LivingEntity entity, AnimationId<?> id, int duration) { this.animation = id; }
    public void stop(LivingEntity entity) { this.animation = null; }

    public AnimationId<?> getAnimation() { return animation; }
}
