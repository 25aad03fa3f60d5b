package payment;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class PaymentTripleFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;
    public final Object p1;
    public final Object p2;

    public PaymentTripleFactory(Object p0, Object p1, Object p2, int id) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                return new app.profile3.RefreshDeviceRegistrationUseCase((app.api.UserApi) get(p0), (address2.GetDeliveryAddressUseCase) get(p1), (app.api.AuthApi) get(p2));
            default:
                throw new AssertionError(id);
        }
    }
}
