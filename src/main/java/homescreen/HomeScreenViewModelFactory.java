package homescreen;

/**
 * Provider of the dependency graph (app.di.ServiceModule) for HomeScreenViewModel: get() builds it
 * anew from the providers it was given.
 */
public final class HomeScreenViewModelFactory implements ge.c_2 {
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;
    public final Object p6;
    public final Object p7;
    public final Object p8;
    public final Object p9;
    public final Object p10;
    public final Object p11;
    public final Object p12;
    public final Object p13;
    public final Object p14;
    public final Object p15;
    public final Object p16;
    public final Object p17;
    public final Object p18;
    public final Object p19;
    public final Object p20;
    public final Object p21;
    public final Object p22;
    public final Object p23;
    public final Object p24;
    public final Object p25;
    public final Object p26;
    public final Object p27;
    // The search API and delivery address providers the banners use case is built from.
    public final Object p28;
    public final Object p29;

    public HomeScreenViewModelFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20, Object p21, Object p22, Object p23, Object p24, Object p25, Object p26, Object p27, Object p28, Object p29) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
        this.p11 = p11;
        this.p12 = p12;
        this.p13 = p13;
        this.p14 = p14;
        this.p15 = p15;
        this.p16 = p16;
        this.p17 = p17;
        this.p18 = p18;
        this.p19 = p19;
        this.p20 = p20;
        this.p21 = p21;
        this.p22 = p22;
        this.p23 = p23;
        this.p24 = p24;
        this.p25 = p25;
        this.p26 = p26;
        this.p27 = p27;
        this.p28 = p28;
        this.p29 = p29;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        ua.obdavo.app.ui.main.v2.HomeScreenViewModel instance = new ua.obdavo.app.ui.main.v2.HomeScreenViewModel((address2.SaveAddressUseCase) get(p0), (address2.SetDeliveryAddressUseCase) get(p1), (app.analytics.homeerror.HomeSuppliersUseCase) get(p2), (app.analytics.homeerror.FiltersSource) get(p3), (app.cart.usecase.ClearCartUseCase) get(p4), (cache.OrderCache) get(p5), (analytics.mainscreen.LogAnalyticsViewMainScreenUseCase) get(p6), (analytics.mainscreen.AddressConfirmAlertAnalytics) get(p7), (app.model.address.SearchSuppliersUseCase) get(p8), (app.order.usecase.GetRecentOrdersUseCase) get(p9), (app.api.PaymentStatusApi) get(p10), (app.analytics.homeerror.DeliveryStateSources) get(p11), (app.analytics.homeerror.LogHomeErrorStateUseCase) get(p12), (app.cart.usecase.GetPendingOrderStateFlowUseCase) get(p13), (app.cart.usecase.CartUseCase) get(p14), (country.GetCountryInfoUseCase) get(p15), (app.model.address.SearchSupplierUseCase) get(p16), (app.model.address.GetSupplierUseCase) get(p17), (app.cart.usecase.SendWhenOrderNotEmptyUseCase) get(p18), (app.popup.domain.GetHomePopupsToShowUseCase) get(p19), (app.domain.notificationsconsent.GetNotificationsConsentUseCase) get(p20), (app.profile3.ProfileCompletionUseCase) get(p21), (app.subscription.usecase.SubscriptionGateway) get(p22), (home.EmailConfirmationBannerRequiredUseCase) get(p23), (promocode.usecase.GetDiscountUseCase) get(p24), (home.HomeBannersUseCase) get(p25));
        // Base view model fields, filled after construction.
        instance.setUiLogger((util.log.Logger2) get(p26));
        instance.setInternalLogger((util.log.Logger2) get(p27));
        return instance;
    }
}
