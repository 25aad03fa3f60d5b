/*
 * Bridges a CompositeLogger into Sentry. register wraps the hub in a SentryLogger filtered by the
 * two minimum levels and adds it to the composite's logger list, and close removes it again. Call
 * register before close; if register never ran, close does nothing.
 */
package app.logging.sentry

import app.logs.SentryLogger
import io.sentry.IHub
import io.sentry.ILogger
import io.sentry.Integration
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.protocol.SdkVersion
import java.io.Closeable
import logging.composite.CompositeLogger
import util.log.Logger2

class SentryLoggerIntegration(
    private val minEventLevel: SentryLevel,
    private val minBreadcrumbLevel: SentryLevel,
    private val compositeLogger: CompositeLogger
) : Integration, Closeable {
    private lateinit var logger: ILogger
    private lateinit var internalLogger: Logger2

    override fun close() {
        // The isInitialized checks keep close from throwing when the integration was never
        // registered.
        if (::internalLogger.isInitialized) {
            compositeLogger.loggers.remove(internalLogger)
            if (::logger.isInitialized) {
                logger.log(SentryLevel.DEBUG, "SentryILoggerIntegration removed.")
            }
        }
    }

    override fun register(hub: IHub, options: SentryOptions) {
        val sdkVersion: SdkVersion? = options.getSdkVersion()
        if (sdkVersion != null) {
            // Records this integration in the SDK version that Sentry reports; this is skipped
            // when the options carry no version.
            sdkVersion.addPackage("SentryILoggerIntegration", "1.0.0")
        }
        logger = options.getLogger()

        internalLogger = SentryLogger(
            hub,
            minEventLevel,
            minBreadcrumbLevel
        )
        compositeLogger.loggers.add(internalLogger)

        logger.log(SentryLevel.DEBUG, "SentryILoggerIntegration installed.")
    }

    interface IntegrationFactory {
        fun create(
            minEventLevel: SentryLevel,
            minBreadcrumbLevel: SentryLevel
        ): SentryLoggerIntegration
    }
}
