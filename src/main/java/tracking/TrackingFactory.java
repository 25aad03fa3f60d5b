package tracking;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class TrackingFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;

    public TrackingFactory(Object p0, int id) {
        this.p0 = p0;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 4:
                return new analytics.events2.OrderAnalytics((app.analytics5.ResultListener) get(p0));
            case 6:
                return new analytics.events2.DeliveryAnalytics((app.analytics5.ResultListener) get(p0));
            case 21:
                return new cardanalytics.LogAnalyticsCardsUseCase((app.analytics5.ResultListener) get(p0));
            case 25:
                return new home.HomeBannersUseCase.Analytics((app.analytics5.ResultListener) get(p0));
            case 28:
                return new app.account.analytics.DeleteAccountErrorReporter((app.analytics5.ResultListener) get(p0));
            default:
                throw new AssertionError(id);
        }
    }
}
