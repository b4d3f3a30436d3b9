// Stand-in for Minecraft's GoalSelector: keeps the goals added with their priority (nothing runs them).
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final Map<Goal, Integer> goals = new LinkedHashMap<>();

    public void func_75776_a(int priority, Goal goal) { goals.put(goal, priority); }
    public void func_85156_a(Goal goal) { goals.remove(goal); }

    // Plumbing: the goals in the order they were added.
    public List<Goal> getGoals() { return new ArrayList<>(goals.keySet()); }

    // Plumbing: the goals added with that priority, in add order.
    public List<Goal> getGoalsAt(int priority) {
        List<Goal> found = new ArrayList<>();
        for (Map.Entry<Goal, Integer> e : goals.entrySet()) if (e.getValue() == priority) found.add(e.getKey());
        return found;
    }
}
