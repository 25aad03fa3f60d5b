package cf;

/** The number formatter that unit amounts are shown with. */
public final class v_2 {
    private v_2() {
    }

    /** The value as written, without a trailing ".0" when it is whole: 1.0 gives "1", 0.5 gives "0.5". */
    public static String I(double value) {
        return value == Math.rint(value) && !Double.isInfinite(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
