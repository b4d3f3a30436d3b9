// Stand-in for Minecraft's MobEntity: goals are kept (no AI runs), attack target, and the mob melee hit.
package net.minecraft.entity;

import java.util.List;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    private LivingEntity attackTarget;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D);
    }

    protected void func_184651_r() { }

    // Plumbing: the goal selector's goals at that priority.
    public List<Goal> getGoalsAt(int priority) { return field_70714_bg.getGoalsAt(priority); }

    public LivingEntity func_70638_az() { return attackTarget; }
    public void func_70624_b(LivingEntity target) { attackTarget = target; }

    protected boolean func_225511_J_() { return false; }

    // The mob's melee hit: its attack damage as a "mob" damage source.
    public boolean func_70652_k(Entity target) {
        // Damage only; Minecraft also adds enchantment bonus, knockback and fire aspect.
        return target.func_70097_a(DamageSource.func_76358_a(this), (float) func_233637_b_(Attributes.field_233823_f_));
    }
}
