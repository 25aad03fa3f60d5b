package suppliermenu;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class SixArgFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;

    public SixArgFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, int id) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new obnovik.categorydetails.mvi.SupplierItemListExecutor((app.model.address.SupplierRepositoryHolder) get(p0), (app.cart.usecase.CartUseCase) get(p1), (app.model.subscription.GetPaymentLimitUseCase) get(p2), (app.cart.usecase.AddOrIncreasePendingOrderItemUseCase) get(p3), (app.cart.usecase.DecreaseOrDeletePendingOrderItemUseCase) get(p4), (app.cart.usecase.ClearCartUseCase) get(p5));
            case 5:
                {
                    profile.notifications.NotificationSettingsViewModel instance = new profile.notifications.NotificationSettingsViewModel((app.domain.notificationsconsent.GetNotificationsConsentUseCase) get(p0), (app.domain.notificationsconsent.UpdateNotificationsConsentUseCase) get(p1), (app.profile3.GetProfileUseCase) get(p2), (app.analytics.settings.LogAnalyticsSettingsUseCase) get(p3));
                    // Base view model fields, filled after construction.
                    instance.setUiLogger((util.log.Logger2) get(p4));
                    instance.setInternalLogger((util.log.Logger2) get(p5));
                    return instance;
                }
            case 6:
                {
                    ts.SendInvoiceViewModel instance = new ts.SendInvoiceViewModel((app.profile.EmailValidation) get(p0), (analytics.events2.OrderEventParams) get(p1), (app.order.usecase.ProfileUseCase) get(p2), (app.profile3.GetProfileUseCase) get(p3));
                    // Base view model fields, filled after construction.
                    instance.setUiLogger((util.log.Logger2) get(p4));
                    instance.setInternalLogger((util.log.Logger2) get(p5));
                    return instance;
                }
            default:
                throw new AssertionError(id);
        }
    }
}
