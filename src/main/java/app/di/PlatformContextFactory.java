package app.di;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class PlatformContextFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;
    public final Object p1;

    public PlatformContextFactory(Object p0, Object p1, int id) {
        this.p0 = p0;
        this.p1 = p1;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 2:
                return new storage.prefs.RateDialogCache((android.content.Context) get(p1));
            default:
                throw new AssertionError(id);
        }
    }
}
