/*
 * Base class for events that report user information. It supplies a fixed five-field bundle and
 * leaves eventName() to subclasses such as SaveOrViewInfoEvent.
 */
package app.analytics3

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

abstract class UserInfoEvent(
    domainEvent: Event,
    firebaseAnalytics: FirebaseAnalytics
) : AnalyticsEventBuilder(domainEvent, firebaseAnalytics) {
    /**
     * Each value goes through a safe call before toInt(). A null lookup therefore puts null under
     * its key, and toInt() is not called.
     */
    override fun buildBundle(domainEvent: Event): Bundle = bundleOf(
        "first_name" to domainEvent.params["first_name"]?.toInt(),
        "last_name" to domainEvent.params["last_name"]?.toInt(),
        "birthday" to domainEvent.params["birthday"]?.toInt(),
        "email" to domainEvent.params["email"]?.toInt(),
        "receive_promo_and_more" to domainEvent.params["receive_promo_and_more"]?.toInt()
    )
}
