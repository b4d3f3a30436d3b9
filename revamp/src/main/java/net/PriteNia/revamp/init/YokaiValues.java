/*
 * Float constants that tune the grab ability's range, hit size and miss cooldown.
 */
package net.PriteNia.revamp.init;

public class YokaiValues {

    //#####################################
    //# Abilities
    //#####################################

    public static final float GRAB_RANGE = 5.5F;
    public static final float GRAB_SIZE = 2.5F;
    public static final float GRAB_MISS_CD = 10F;
}
