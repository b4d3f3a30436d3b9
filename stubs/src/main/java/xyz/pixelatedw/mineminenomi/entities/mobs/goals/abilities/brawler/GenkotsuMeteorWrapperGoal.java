// Stand-in for the host mod's GenkotsuMeteorWrapperGoal (a plain goal that would run the ability for its NPC; the stand-in game has no AI).
package xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler;

import net.minecraft.entity.ai.goal.Goal;
import xyz.pixelatedw.mineminenomi.entities.mobs.OPEntity;

public class GenkotsuMeteorWrapperGoal extends Goal {
    private final OPEntity entity;

    public GenkotsuMeteorWrapperGoal(OPEntity entity) {
        this.entity = entity;
    }

    public boolean func_75250_a() { return false; }
}
