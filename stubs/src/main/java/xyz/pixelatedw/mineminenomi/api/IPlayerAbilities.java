// Stand-in for the host mod's extension of the game's player abilities (custom flight flag).
package xyz.pixelatedw.mineminenomi.api;

public interface IPlayerAbilities {
    boolean hasCustomFlight();
    void setCustomFlight(boolean customFlight);
}
