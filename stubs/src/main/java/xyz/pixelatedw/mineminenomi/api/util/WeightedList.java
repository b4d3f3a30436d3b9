// Stand-in for the host mod's weighted list: entries with weights, picked at random by weight.
package xyz.pixelatedw.mineminenomi.api.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WeightedList<T> {
    private final List<T> entries = new ArrayList<>();
    private final List<Float> weights = new ArrayList<>();

    // Arguments come in pairs: entry, weight.
    @SuppressWarnings("unchecked")
    public WeightedList(Object... pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2)
            addEntry((T) pairs[i], ((Number) pairs[i + 1]).floatValue());
    }

    public void addEntry(T entry, float weight) {
        entries.add(entry);
        weights.add(weight);
    }

    public T pick(Random random) {
        float total = 0;
        for (float w : weights) total += w;
        float roll = random.nextFloat() * total;
        for (int i = 0; i < entries.size(); i++) {
            roll -= weights.get(i);
            if (roll < 0) return entries.get(i);
        }
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    public void remove(T entry) {
        int i = entries.indexOf(entry);
        if (i >= 0) { entries.remove(i); weights.remove(i); }
    }

    public boolean isEmpty() { return entries.isEmpty(); }

    public int size() { return entries.size(); }

    public WeightedList<T> copy() {
        WeightedList<T> copy = new WeightedList<>();
        copy.entries.addAll(entries);
        copy.weights.addAll(weights);
        return copy;
    }
}
