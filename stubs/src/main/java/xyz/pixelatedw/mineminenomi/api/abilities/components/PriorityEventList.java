// Plumbing for the stand-in components: callbacks kept in priority order (lower first, default 100; ties keep insertion order).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;

public class PriorityEventList<E> {
    public static final int DEFAULT_PRIORITY = 100;
    private final List<Integer> priorities = new ArrayList<>();
    private final List<E> events = new ArrayList<>();

    public void add(E event) { add(DEFAULT_PRIORITY, event); }

    public void add(int priority, E event) {
        int i = 0;
        while (i < priorities.size() && priorities.get(i) <= priority) i++;
        priorities.add(i, priority);
        events.add(i, event);
    }

    public List<E> get() { return new ArrayList<>(events); }
}
