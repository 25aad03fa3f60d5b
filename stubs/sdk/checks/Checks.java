/* Stand-in for the Kotlin runtime's intrinsics checks (R8 merged their calls into paging.LoadStateHolder under this name). */
package checks;

import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    public static void notNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
