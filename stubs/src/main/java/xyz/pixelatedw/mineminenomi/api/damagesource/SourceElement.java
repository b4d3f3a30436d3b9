// Stand-in for the host mod's SourceElement.
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceElement { NONE, FIRE, ICE, POISON, SHOCKWAVE }
