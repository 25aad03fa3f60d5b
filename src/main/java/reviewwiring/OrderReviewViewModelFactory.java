package reviewwiring;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class OrderReviewViewModelFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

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

    public OrderReviewViewModelFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, int id) {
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
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                {
                    app.tips2.OrderReviewViewModel instance = new app.tips2.OrderReviewViewModel((app.api.ShipmentApi) get(p0), (app.api.CreditCardApi) get(p1), (app.order.usecase.OrderDetailsUseCase) get(p2), (app.model.subscription.GetPaymentOptionsUseCase) get(p3), (app.model.subscription.GetPaymentLimitUseCase) get(p4), (app.factory.GetValidPaymentOptionForCourierTipUseCase) p5, (app.launch.GetCardVerificationUseCase) get(p6), (cache.StartupDataCache) get(p7), (app.model.cart.OrderReviewAnalyticsUseCase) get(p8));
                    // Base view model fields, filled after construction.
                    instance.setUiLogger((util.log.Logger2) get(p9));
                    instance.setInternalLogger((util.log.Logger2) get(p10));
                    return instance;
                }
            default:
                throw new AssertionError(id);
        }
    }
}
