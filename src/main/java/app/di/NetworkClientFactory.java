package app.di;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class NetworkClientFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;

    public NetworkClientFactory(Object p0, Object p1, Object p2, Object p3, int id) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 2:
                // The iDEAL details repository over the iDEAL API that p1 provides; p0 is the module.
                return new app.payment.stripe.StripeIdealRepositoryImpl((api.IdealApi) get(p1), (com.squareup.moshi.Moshi) get(p2), (logging.composite.CompositeLogger) get(p3));
            default:
                throw new AssertionError(id);
        }
    }
}
