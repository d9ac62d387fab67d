/*
 * Holds two fixed float sizes, 80 and 56, shared as constants.
 */
package ui.compose;

public abstract class Dimens {
    public static final float largeSize = 80;
    public static final float smallSize = 56;
}
