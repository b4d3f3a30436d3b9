// Stand-in for the host mod's SourceType.
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceType { UNKNOWN, FIST, INTERNAL, PHYSICAL, SLASH }
