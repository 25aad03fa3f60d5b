/*
 * Fills in Sentry options when Sentry is initialized: the DSN, release, environment, diagnostics
 * and breadcrumb settings, plus one integration built by the helper's factory.
 */
package app.init

import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions

class SentryOptionsConfigurator<T : SentryOptions>(
    private val helper: AppInitHelper,
): Sentry.OptionsConfiguration<T> {

    override fun configure(options: T) {
        // The cast throws ClassCastException if Sentry passes an options type other than
        // SentryAndroidOptions, despite the generic bound.
        val options = options as SentryAndroidOptions
        options.dsn = "https://public-key@o0.ingest.sentry.io/0"
        options.release = "2.62.0 (384)"
        options.environment = "prod"
        options.isDebug = false
        options.setDiagnosticLevel(SentryLevel.INFO)
        options.enableAllAutoBreadcrumbs(true)
        // The integration takes events only at FATAL level but breadcrumbs from DEBUG upward, so
        // lower-level logs reach Sentry only as context.
        options.addIntegration(
            helper.sentryIntegrationFactory.create(
                minEventLevel = SentryLevel.FATAL,
                minBreadcrumbLevel = SentryLevel.DEBUG,
            )
        )
    }
}
