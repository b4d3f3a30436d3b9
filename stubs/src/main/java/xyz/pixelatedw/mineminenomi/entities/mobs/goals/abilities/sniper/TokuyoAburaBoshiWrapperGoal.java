// Stand-in for the host mod's TokuyoAburaBoshiWrapperGoal (a plain goal that would run the ability for its NPC; the stand-in game has no AI).
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.sniper;

import net.minecraft.entity.ai.goal.Goal;
import xyz.pixelatedw.mineminenomi.entities.mobs.OPEntity;

public class TokuyoAburaBoshiWrapperGoal extends Goal {
    private final OPEntity entity;

    public TokuyoAburaBoshiWrapperGoal(OPEntity entity) {
        this.entity = entity;
    }

    public boolean func_75250_a() { return false; }
}
