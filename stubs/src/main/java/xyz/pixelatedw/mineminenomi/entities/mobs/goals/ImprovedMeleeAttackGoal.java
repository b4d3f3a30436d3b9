// Stand-in for the host mod's melee attack goal (a plain goal: the stand-in game has no AI or path finding).
package xyz.pixelatedw.mineminenomi.entities.mobs.goals;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;

public class ImprovedMeleeAttackGoal extends Goal {
    private final MobEntity entity;
    private final double speed;
    private final boolean useLongMemory;

    public ImprovedMeleeAttackGoal(MobEntity entity, double speed, boolean useLongMemory) {
        this.entity = entity;
        this.speed = speed;
        this.useLongMemory = useLongMemory;
    }

    public boolean func_75250_a() { return false; }
}
