/*
 * Holds fixed integer arrays of attribute ids as public constants, for looking up styled
 * attributes. Only helperAttributes is read in the code shown: VisibilityElevationHelper passes it
 * to obtainStyledAttributes.
 */
package app.order.view;

public final class StyleableAttrs
{
    public static final int[] emptyAttrsA = {};

    /**
     * Order matters: VisibilityElevationHelper maps position 0 to its visibility flag and position
     * 1 to its elevation flag.
     */
    public static final int[] helperAttributes = { 0x10100dc, 0x1010440 };

    public static final int[] emptyAttrsC = {};

    public static final int[] emptyAttrsD = {};

    public static final int[] emptyAttrsE = {};

    public static final int[] emptyAttrsF = {};

    public static final int[] emptyAttrsG = {};

    public static final int[] emptyAttrsH = {};

    public static final int[] colorAttributes = { 0x7f040342, 0x7f040345 };

    public static final int[] layoutAttributes = { 0x10100dc, 0x101031f, 0x7f04028f, 0x7f040328, 0x7f0404d9 };

    public static final int[] spacingAttributes = { 0x10100d0, 0x7f04012e };

    public static final int[] emptyAttrsL = {};

    public static final int[] tintAttributes = { 0x7f04012e, 0x7f0403aa, 0x7f0403ab, 0x7f0403ac, 0x7f0403ad };
}
