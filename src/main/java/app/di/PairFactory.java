package app.di;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class PairFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;
    public final Object p1;

    public PairFactory(Object p0, Object p1, int id) {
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
            case 1:
                return new app.supplier.category.SupplierCategoryListExecutor((app.model.address.GetSupplierTreeCategoryUseCase) get(p0), (app.analytics9.SupplierCategoryTracker) get(p1));
            case 2:
                return new obnovik.categorydetails.mvi.SupplierItemListBootstrapper((app.cart.usecase.GetPendingOrderStateFlowUseCase) get(p0), (app.cart.usecase.GiftAddedFlowUseCase) get(p1));
            case 4:
                {
                    app.ui.sms.BetaAgreementViewModel instance = new app.ui.sms.BetaAgreementViewModel();
                    // Base view model fields, filled after construction.
                    instance.setUiLogger((util.log.Logger2) get(p0));
                    instance.setInternalLogger((util.log.Logger2) get(p1));
                    return instance;
                }
            case 9:
                return new support.section.mvi.SupportSectionExecutor((app.faq.ArticlesFetcher) get(p0), (app.analytics.support.ProblemClickUseCase) get(p1));
            case 14:
                return new analytics.events2.SessionAnalytics((app.analytics5.ResultListener) get(p0), (session.SessionCache) get(p1));
            case 15:
                return new analytics.events2.RateTheAppAnalyticsUseCase((app.analytics5.ResultListener) get(p0), (app.api.OrderApi) get(p1));
            case 18:
                return new app.analytics.settings.LogAnalyticsSettingsUseCase((app.analytics5.ResultListener) get(p0), (app.profile3.GetProfileUseCase) get(p1));
            case 25:
                return new home.DynamicPriceBannerUseCase((address2.GetDeliveryAddressUseCase) get(p0), (home.GetNoticesUseCase) get(p1));
            case 26:
                return new home.GetNoticesUseCase((address2.GetDeliveryAddressUseCase) get(p0), (app.api.RouteApi) get(p1));
            case 27:
                return new app.domain.notificationsconsent.GetNotificationsConsentUseCase((app.api.UserApi) get(p0), (app.api.AuthApi) get(p1));
            default:
                throw new AssertionError(id);
        }
    }
}
