package ja;

import kotlin.jvm.internal.Intrinsics;

/** The null checks that the graph runs on what it is given and builds: a null fails at once, named. */
public final class b_2 {
    private b_2() {
    }

    /** A value handed to a provider method. */
    public static void E(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** A value that an expression returned. */
    public static void D(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** The receiver or argument of an extension function. */
    public static void F(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
