package assembly;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class SevenArgFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;
    public final Object p6;

    public SevenArgFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int id) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 2:
                return new app.inject.SupportExecutor((session.SessionCache) get(p0), (app.order.usecase.OrderListUseCase) get(p1), (app.api.OrderApi) get(p2), (app.faq.FaqSectionsLoader) get(p3), (app.analytics.support.OrderSupportClickUseCase) get(p4), (app.analytics.support.OtherOrdersClickUseCase) get(p5), (app.analytics.support.OtherProblemsClickUseCase) get(p6));
            case 5:
                // The use case reads the pending order through GetPendingOrderUseCase; the graph hands
                // it the cart use case, whose repository that one wraps.
                return new app.cart.usecase.GetReorderItemsUseCase((app.api.OrderApi) get(p0), new app.cart.usecase.GetPendingOrderUseCase(((app.cart.usecase.CartUseCase) get(p1)).getCartRepository()), (app.model.address.GetSupplierUseCase) get(p2), (app.cart.usecase.GetOrderByIdUseCase) get(p3), (delivery.GetDeliveryTimeUseCase) get(p4), (app.model.address.SupplierScheduleFinder) p5, (address2.GetDeliveryAddressUseCase) get(p6));
            default:
                throw new AssertionError(id);
        }
    }
}
