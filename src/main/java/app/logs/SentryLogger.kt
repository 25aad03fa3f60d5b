/*
 * Turns Logger2 calls into Sentry data sent through the given hub: each call maps the Android
 * priority to a SentryLevel, then may capture an event, add a breadcrumb, do both or do neither,
 * depending on the two minimum levels. A tag set by withTag is attached to whatever is created and
 * is cleared after one call on that thread.
 */
package app.logs

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.IHub
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import util.log.Logger2

internal class SentryLogger(
    private val hub: IHub,
    private val minEventLevel: SentryLevel,
    private val minBreadcrumbLevel: SentryLevel
) : Logger2 {

    private val tag = ThreadLocal<String>()

    override fun debug(message: String) {
        log(Log.DEBUG, message, null)
    }

    override fun logError(error: Throwable?, message: String?) {
        log(Log.ERROR, message, error)
    }

    override fun info(message: String) {
        log(Log.INFO, message, null)
    }

    override fun warn(message: String) {
        log(Log.WARN, message, null)
    }

    override fun withTag(tag: String): Logger2 {
        this.tag.set(tag)
        return this
    }

    @Suppress("NAME_SHADOWING")
    private fun log(priority: Int, message: String?, error: Throwable?) {
        // VERBOSE and any unknown priority fall to DEBUG, and ASSERT maps to FATAL.
        val level = when (priority) {
            Log.VERBOSE -> SentryLevel.DEBUG
            Log.DEBUG -> SentryLevel.DEBUG
            Log.INFO -> SentryLevel.INFO
            Log.WARN -> SentryLevel.WARNING
            Log.ERROR -> SentryLevel.ERROR
            Log.ASSERT -> SentryLevel.FATAL
            else -> SentryLevel.DEBUG
        }

        val tag = tag.get()
        if (tag != null) {
            this.tag.remove()
        }

        // A null message becomes an empty string in both the event and the breadcrumb.
        val _message = message ?: ""
        // Compares enum ordinals, which run DEBUG < INFO < WARNING < ERROR < FATAL; with
        // minEventLevel ERROR and minBreadcrumbLevel INFO, warn() adds only a breadcrumb while
        // logError() does both.
        if (level.ordinal >= minEventLevel.ordinal) {
            val event = SentryEvent()
            event.level = level
            if (error != null) {
                event.throwable = error
            }
            val msg = Message()
            msg.formatted = _message
            event.message = msg
            if (tag != null) {
                event.setTag("ILoggerTag", tag)
            }
            event.logger = "ILogger"
            hub.captureEvent(event)
        }

        if (level.ordinal >= minBreadcrumbLevel.ordinal) {
            val breadcrumb = Breadcrumb()
            breadcrumb.level = level
            breadcrumb.category = "ILogger"
            breadcrumb.message = _message
            if (tag != null) {
                breadcrumb.setData("tag", tag)
            }
            hub.addBreadcrumb(breadcrumb)
        }
    }
}
