package analyticsfactory;

/**
 * Provider of the dependency graph (app.di.ServiceModule) that serves several bindings: id picks
 * the one get() builds, each anew from the providers (or module and singleton instances) it was
 * given.
 */
public final class AnalyticsFactory implements ge.c_2 {
    // Selects which of the merged bindings get() builds.
    public final int id;

    public final Object p0;

    public AnalyticsFactory(Object p0, int id) {
        this.p0 = p0;
        this.id = id;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        switch (id) {
            case 3:
                return new app.analytics.support.OpenChatClickUseCase((app.analytics5.ResultListener) get(p0));
            case 4:
                return new app.analytics.support.OrderSupportClickUseCase((app.analytics5.ResultListener) get(p0));
            case 5:
                return new app.analytics.support.OtherOrdersClickUseCase((app.analytics5.ResultListener) get(p0));
            case 6:
                return new app.analytics.support.OtherProblemsClickUseCase((app.analytics5.ResultListener) get(p0));
            case 7:
                return new app.analytics.support.ProblemClickUseCase((app.analytics5.ResultListener) get(p0));
            case 12:
                return new app.launch.AppCacheHolder((cache.AppCache) get(p0));
            case 13:
                return new experiment.AbTestHolder((app.api.SessionApi) get(p0));
            case 19:
                return new app.profile.EmailValidation((app.api.InputValidator) p0);
            default:
                throw new AssertionError(id);
        }
    }
}
