package app.di;

/**
 * Provider of the dependency graph (app.di.ServiceModule) for CountryCodesSource: get() builds it
 * anew from the providers it was given.
 */
public final class CountryCodesSourceFactory implements ge.c_2 {
    public final Object p0;

    public CountryCodesSourceFactory(Object p0) {
        this.p0 = p0;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        return new countrycodes.CountryCodesSource((app.order.view.OrderItemsBuilder) p0);
    }
}
