/*
 * Builds one of two analytics objects per get() call, chosen by caseId. Case 0 gives an
 * AnalyticsMediator over the Firebase SDK instance. Any other value gives an AnalyticsComposite
 * over the Firebase, AppsFlyer and Adjust tracker types that EventSetFactory builds. The same
 * three providers change meaning between the two cases, so each value is cast to the type the
 * chosen case expects.
 */
package analytics;

import ai.AppScope;

import af.Provider;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics5.EventTracker;

import ge.Factory;

import ja.NullChecks;

import java.util.Objects;

import analytics2.AnalyticsComposite;
import analytics2.AnalyticsMediator;

import analytics3.AdjustAnalyticsTracker;
import analytics3.AppsFlyerAnalyticsTracker;

import app.analytics10.FirebaseEventTracker;

import ua.obdavo.app.SelroNix;

import xy.SessionCache;

import z4.AppModule;

import util.log.Logger;

/**
 * Builds one of two analytics objects; caseId selects which one.
 */
public final class EventTrackerFactory implements Factory {

    /**
     * 0 selects the mediator, and every other value, including 1, selects the composite.
     */
    public final int caseId;

    public final AppModule module;

    /**
     * Cast to SelroNix in case 0 and to FirebaseEventTracker otherwise. A provider of the wrong
     * type throws ClassCastException in get().
     */
    public final Provider appProvider;

    /**
     * Cast to AppScope in case 0 and to AppsFlyerAnalyticsTracker in the composite case.
     */
    public final Provider scopeProvider;

    /**
     * Cast to SessionCache in case 0 and to AdjustAnalyticsTracker in the composite case.
     */
    public final Provider sessionCacheProvider;

    public final Provider<Logger> loggerProvider;

    public EventTrackerFactory(
            AppModule module,
            Provider appProvider,
            Provider scopeProvider,
            Provider sessionCacheProvider,
            Provider loggerProvider,
            int caseId) {
        this.caseId = caseId;
        // Both branches store the same references, so caseId only changes what get() builds.
        if (caseId != 1) {
            this.module = module;
            this.appProvider = appProvider;
            this.scopeProvider = scopeProvider;
            this.sessionCacheProvider = sessionCacheProvider;
            this.loggerProvider = loggerProvider;
            return;
        }
        this.module = module;
        this.appProvider = appProvider;
        this.scopeProvider = scopeProvider;
        this.sessionCacheProvider = sessionCacheProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                {
                    AppModule module = this.module;
                    SelroNix app = (SelroNix) appProvider.get();
                    AppScope coroutineScope = (AppScope) scopeProvider.get();
                    SessionCache sessionCache = (SessionCache) sessionCacheProvider.get();
                    Logger logger = loggerProvider.get();
                    Objects.requireNonNull(module);
                    NullChecks.checkNotNullParameter(app, "context");
                    NullChecks.checkNotNullParameter(coroutineScope, "coroutineScope");
                    NullChecks.checkNotNullParameter(sessionCache, "sessionCache");
                    NullChecks.checkNotNullParameter(logger, "logger");
                    // Fetches the Firebase SDK instance with the app as Context and passes it to
                    // the mediator with the scope, session cache and logger.
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(app);
                    NullChecks.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(context)");
                    return new AnalyticsMediator(coroutineScope, sessionCache, instance, logger);
                }
            default:
                {
                    AppModule module = this.module;
                    FirebaseEventTracker firebaseAnalytics = (FirebaseEventTracker) appProvider.get();
                    AppsFlyerAnalyticsTracker appAppsFlyerAnalytics = (AppsFlyerAnalyticsTracker) scopeProvider.get();
                    AdjustAnalyticsTracker appAdjustAnalytics = (AdjustAnalyticsTracker) sessionCacheProvider.get();
                    Logger logger = loggerProvider.get();
                    Objects.requireNonNull(module);
                    NullChecks.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
                    NullChecks.checkNotNullParameter(appAppsFlyerAnalytics, "appAppsFlyerAnalytics");
                    NullChecks.checkNotNullParameter(appAdjustAnalytics, "appAdjustAnalytics");
                    NullChecks.checkNotNullParameter(logger, "logger");
                    // Trackers are listed in the order Firebase, AppsFlyer, Adjust. Adding another
                    // tracker type needs its own provider, cast and slot in this array.
                    EventTracker[] trackers = {firebaseAnalytics, appAppsFlyerAnalytics, appAdjustAnalytics};
                    return new AnalyticsComposite(trackers, logger);
                }
        }
    }

}
