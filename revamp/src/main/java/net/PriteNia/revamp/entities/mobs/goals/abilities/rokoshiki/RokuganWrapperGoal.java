package net.PriteNia.revamp.entities.mobs.goals.abilities.rokoshiki;

import net.minecraft.entity.ai.goal.Goal;

import xyz.pixelatedw.mineminenomi.entities.mobs.OPEntity;

/**
 * Lets the agent use the Rokugan technique on its attack target; weighted beside the host's
 * rokushiki wrapper goals.
 */
public class RokuganWrapperGoal extends Goal {
    private final OPEntity entity;

    public RokuganWrapperGoal(OPEntity entity) {
        // The host is kept for the goal's lifetime; the constructor sets no control flags.
        this.entity = entity;
    }
}
