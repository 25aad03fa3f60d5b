package stripewiring;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class StripeFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;

    public StripeFactory(Object p0, int id) {
        this.p0 = p0;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 2:
                return new app.stripe.StripeDetailsUseCase((app.api.SettingsApi) get(p0));
            case 7:
                return new app.model.address.SupplierRepositoryHolder((app.api.StoreApi) get(p0));
            default:
                throw new AssertionError(id);
        }
    }
}
