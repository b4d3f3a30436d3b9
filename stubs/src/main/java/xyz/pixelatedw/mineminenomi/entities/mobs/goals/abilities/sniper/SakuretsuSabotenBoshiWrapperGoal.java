// Stand-in for the host mod's SakuretsuSabotenBoshiWrapperGoal (a plain goal that would run the ability for its NPC; the stand-in game has no AI).
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.sniper;

import net.minecraft.entity.ai.goal.Goal;
import xyz.pixelatedw.mineminenomi.entities.mobs.OPEntity;

public class SakuretsuSabotenBoshiWrapperGoal extends Goal {
    private final OPEntity entity;
    private final int cooldown;

    public SakuretsuSabotenBoshiWrapperGoal(OPEntity entity, int cooldown) {
        this.entity = entity;
        this.cooldown = cooldown;
    }

    public boolean func_75250_a() { return false; }
}
