// Stand-in for the host mod's AbilityCategory.
package xyz.pixelatedw.mineminenomi.api.abilities;

public enum AbilityCategory { DEVIL_FRUITS, FACTION }
