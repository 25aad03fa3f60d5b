/*
 * Builds a SentryLoggerIntegration for a pair of Sentry levels, taking its CompositeLogger from
 * the provider held in the ProviderHolder each time create() runs.
 */
package app.logging.sentry;

import androidx.lifecycle.ProviderHolder;

import inject.Provider2;

import io.sentry.SentryLevel;

import logging.composite.CompositeLogger;

public final class SentryOptionsFactory implements SentryLoggerIntegration.IntegrationFactory {
    public final ProviderHolder delegate;

    public SentryOptionsFactory(ProviderHolder holder) {
        this.delegate = holder;
    }

    @Override
    public SentryLoggerIntegration create(SentryLevel sentryLevel, SentryLevel sentryLevel2) {
        // The holder's provider field must be a Provider2 that supplies a CompositeLogger, or
        // these casts fail with ClassCastException when create() is called.
        return new SentryLoggerIntegration(sentryLevel, sentryLevel2, (CompositeLogger) ((Provider2) this.delegate.provider).get());
    }
}
