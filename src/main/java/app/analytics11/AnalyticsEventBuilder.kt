/*
 * Base for analytics builders: subclasses supply an event name and build a Bundle from an Event.
 */
package app.analytics11

import android.os.Bundle
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

abstract class AnalyticsEventBuilder(val event: Event,
                                     val analytics: FirebaseAnalytics) {

    abstract fun eventName(): String

    abstract fun buildBundle(event: Event): Bundle
}
