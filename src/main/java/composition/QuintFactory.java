package composition;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class QuintFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;

    public QuintFactory(Object p0, Object p1, Object p2, Object p3, Object p4, int id) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    main.MainViewModel instance = new main.MainViewModel((app.cart.usecase.SendWhenOrderNotEmptyUseCase) get(p0), (analytics.events2.OrderAnalytics) get(p1), (cache.OrderCache) get(p2));
                    // Base view model fields, filled after construction.
                    instance.setUiLogger((util.log.Logger2) get(p3));
                    instance.setInternalLogger((util.log.Logger2) get(p4));
                    return instance;
                }
            case 1:
                {
                    app.payment.ideal.IDealDetailsViewModel instance = new app.payment.ideal.IDealDetailsViewModel((app.profile.EmailValidation) get(p0), (app.stripe.StripeDetailsUseCase) get(p1), (country.GetCountryInfoUseCase) get(p2));
                    // Base view model fields, filled after construction.
                    instance.setUiLogger((util.log.Logger2) get(p3));
                    instance.setInternalLogger((util.log.Logger2) get(p4));
                    return instance;
                }
            case 5:
                return new reorder.ReorderExecutor((app.cart.usecase.GetReorderItemsUseCase) get(p0), (app.cart.usecase.AddReorderItemsToPocketUseCase) get(p1), (app.cart.usecase.ClearCartUseCase) get(p2), (analytics.events2.ReorderAnalytics) get(p3), (experiment.AbTestHolder) get(p4));
            case 6:
                // The profile edit store's executor, which the graph hands on as profileEditViewModelProvider.
                return new profile.ProfileEditPersonalExecutor((app.profile3.GetProfileUseCase) get(p0), (app.profile3.ProfileUseCaseHolder) get(p1), (android.content.Context) get(p3));
            case 10:
                {
                    app.rate.RateTheAppViewModel instance = new app.rate.RateTheAppViewModel((app.launch.AppCacheHolder) get(p0), (analytics.events2.RateTheAppAnalyticsUseCase) get(p1), (kotlinx.coroutines.CoroutineScope) get(p2));
                    // Base view model fields, filled after construction.
                    instance.setUiLogger((util.log.Logger2) get(p3));
                    instance.setInternalLogger((util.log.Logger2) get(p4));
                    return instance;
                }
            case 12:
                return new app.profile3.LogoutUseCase((session.SessionCache) get(p0), (app.api.UserApi) get(p1), (app.api.AuthApi) get(p2), (address2.GetDeliveryAddressUseCase) get(p3), (app.cart.usecase.ClearCartUseCase) get(p4));
            default:
                throw new AssertionError(id);
        }
    }
}
