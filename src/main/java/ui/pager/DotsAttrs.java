/*
 * Holds three constant int arrays of seven, eight and six values; every value of the six-entry
 * array also appears in the eight-entry one.
 */
package ui.pager;

public final class DotsAttrs {
    public static final int[] dotsAttrs = {2130968883, 2130968884, 2130968885, 2130968886, 2130968889, 2130969315, 2130969344};
    public static final int[] dotsIndicatorAttrs = {2130968860, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130969416};
    public static final int[] dotsSubsetAttrs = {2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888};
}
