// Stand-in for the host mod's SourceHakiNature.
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceHakiNature { UNKNOWN, HARDENING, IMBUING, SPECIAL }
