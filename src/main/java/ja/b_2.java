package ja;

import kotlin.jvm.internal.Intrinsics;

/** The null checks that the graph runs on what it is given and builds: a null fails at once, named. */
public final class b_2 {
    private b_2() {
    }

    /** The split-install helper's variant, as app.coroutines.ChannelHelpers builds it. */
    public b_2(int variant) {
    }

    /** The class-loader field that holds the native library path. */
    public static String v() {
        return "pathList";
    }

    /** Adds the folders to the class loader's native library path; a loader without one is left as it is. */
    @SuppressWarnings("unchecked")
    public static void w(ClassLoader classLoader, java.util.Set<java.io.File> nativeLibraryDirectories, b_2 variant) {
        try {
            java.lang.reflect.Field pathListField = Class.forName("dalvik.system.BaseDexClassLoader").getDeclaredField(v());
            pathListField.setAccessible(true);
            Object pathList = pathListField.get(classLoader);
            java.lang.reflect.Field dirsField = pathList.getClass().getDeclaredField("nativeLibraryDirectories");
            dirsField.setAccessible(true);
            ((java.util.List<java.io.File>) dirsField.get(pathList)).addAll(nativeLibraryDirectories);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // not a dex class loader (as on the JVM): nothing to add to
        }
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
