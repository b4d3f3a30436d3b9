// Stand-in for the host mod's ability pool: a named group that abilities join through PoolComponent.
package xyz.pixelatedw.mineminenomi.api.abilities;

public class AbilityPool {
    private final String name;

    public AbilityPool(String name) { this.name = name; }

    public String getName() { return name; }
}
