// Stand-in for the host mod's faction helper (only its marine rank enum, lowest rank first).
package xyz.pixelatedw.mineminenomi.api.helpers;

public class FactionHelper {
    public enum MarineRank { CHORE_BOY, SEAMAN, PETTY_OFFICER, LIEUTENANT, COMMANDER, CAPTAIN, COMMODORE, VICE_ADMIRAL, ADMIRAL, FLEET_ADMIRAL }
}
