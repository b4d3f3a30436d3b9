// Stand-in for the host mod's animation base type.
package xyz.pixelatedw.mineminenomi.api.animations;

public abstract class Animation<A, B> {
}
