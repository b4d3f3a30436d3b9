// Stand-in for the host mod's AbilityType (ACTION is the builder's default; PASSIVE abilities run without being equipped).
package xyz.pixelatedw.mineminenomi.api.abilities;

public enum AbilityType { ACTION, PASSIVE }
