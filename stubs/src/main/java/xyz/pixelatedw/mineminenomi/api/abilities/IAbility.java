// Stand-in for the host mod's IAbility: what every ability exposes.
package xyz.pixelatedw.mineminenomi.api.abilities;

public interface IAbility {
    AbilityCore<?> getCore();
}
