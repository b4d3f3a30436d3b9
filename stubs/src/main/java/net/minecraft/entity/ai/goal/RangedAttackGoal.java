// Stand-in for Minecraft's RangedAttackGoal: keeps its settings; runs while the mob has a living target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
    private final IRangedAttackMob attacker;
    private final double moveSpeed;
    private final int attackInterval;
    private final float attackRadius;

    public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int attackInterval, float attackRadius) {
        if (!(attacker instanceof LivingEntity)) throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        this.attacker = attacker;
        this.moveSpeed = moveSpeed;
        this.attackInterval = attackInterval;
        this.attackRadius = attackRadius;
    }

    /**
     * Minecraft's goal then walks to the target and shoots it each interval; nothing ticks here,
     * so speed, interval and radius go unused.
     */
    @Override
    public boolean func_75250_a() {
        LivingEntity target = attacker instanceof MobEntity ? ((MobEntity) attacker).func_70638_az() : null;
        return target != null && target.func_70089_S();
    }
}
