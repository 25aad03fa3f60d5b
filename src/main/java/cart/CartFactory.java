package cart;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class CartFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;

    public CartFactory(Object p0, int id) {
        this.p0 = p0;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 13:
                return new home.EmailConfirmationBannerRequiredUseCase((app.profile3.GetProfileUseCase) get(p0));
            case 17:
                return new app.order.usecase.OrderDetailsUseCase((app.api.OrderApi) get(p0));
            case 18:
                return new app.order.usecase.ProfileUseCase((app.api.UserApi) get(p0));
            case 25:
                return new app.profile3.ProfileUseCaseHolder((app.api.UserApi) get(p0));
            default:
                throw new AssertionError(id);
        }
    }
}
