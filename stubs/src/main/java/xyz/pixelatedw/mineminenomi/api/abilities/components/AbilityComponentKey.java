// Stand-in for the host mod's component key: identifies a kind of component on an ability (by identity).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

public class AbilityComponentKey<C extends AbilityComponent<?>> {
    private final String id;

    public AbilityComponentKey(String id) { this.id = id; }

    @Override public String toString() { return id; }
}
