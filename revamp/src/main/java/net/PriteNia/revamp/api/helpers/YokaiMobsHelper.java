/*
 * Builds resource locations for mob skins under a textures/models/ path and keeps the five agent
 * skins alongside the inherited MobsHelper utilities. The one-argument entityTexture fills in the
 * "yokai" namespace, and AGENT_TEXTURES is built from it when the class loads.
 */
package net.PriteNia.revamp.api.helpers;

import java.util.Set;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.ResourceLocation;

import xyz.pixelatedw.mineminenomi.api.helpers.MobsHelper;

public class YokaiMobsHelper extends MobsHelper {

    public static ResourceLocation entityTexture(String name) {
        return entityTexture("yokai", name);
    }

    public static ResourceLocation entityTexture(String modid, String name) {
        // For example, entityTexture("agent1") yields yokai:textures/models/agent1.png.
        return new ResourceLocation(modid, "textures/models/" + name + ".png");
    }

    private static void applyRandomizedGoals(MobEntity entity, int priority, Set<Goal> validGoals) {
        validGoals.forEach(goal -> entity.field_70714_bg.func_75776_a(4, goal));
    }


    public static final ResourceLocation[] AGENT_TEXTURES = new ResourceLocation[] {
            entityTexture("agent1"),
            entityTexture("agent2"),
            entityTexture("agent3"),
            entityTexture("agent4"),
            entityTexture("agent5"),
    };

}
