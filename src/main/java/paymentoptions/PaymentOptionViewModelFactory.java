package paymentoptions;

/**
 * Provider of the dependency graph (app.di.ServiceModule) for PaymentOptionViewModel: get() builds
 * it anew from the providers it was given.
 */
public final class PaymentOptionViewModelFactory implements ge.c_2 {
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

    public PaymentOptionViewModelFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11) {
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
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        app.payment.option.PaymentOptionViewModel instance = new app.payment.option.PaymentOptionViewModel((app.model.subscription.GetPaymentOptionsUseCase) get(p0), (app.model.subscription.RemoveCreditCardUseCase) get(p1), (app.launch.GetCardVerificationUseCase) get(p2), (app.model.subscription.GetDefaultPaymentUseCase) get(p3), (cache.PaymentOptionsCache) get(p4), (app.cart.usecase.CartUseCase) get(p5), (analytics.events2.DeliveryAnalytics) get(p6), (stripe.StripePublishableKeyProvider) get(p7), (app.subscription.usecase.GetUserSubscriptionUseCase) get(p8), (cardanalytics.LogAnalyticsCardsUseCase) get(p9));
        // Base view model fields, filled after construction.
        instance.setUiLogger((util.log.Logger2) get(p10));
        instance.setInternalLogger((util.log.Logger2) get(p11));
        return instance;
    }
}
