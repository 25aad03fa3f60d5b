/*
 * Names a user information event as either the save event or the view event. The bundle is
 * inherited from UserInfoEvent, so both names send the same five fields.
 */
package app.analytics3

import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

class SaveOrViewInfoEvent(
    domainEvent: Event,
    firebaseAnalytics: FirebaseAnalytics,
    private val mode: Int
) : UserInfoEvent(domainEvent, firebaseAnalytics) {

    /**
     * Only mode 1 gives the view name; every other value, including 0, gives the save name.
     */
    private val eventName: String = when (mode) {
        1 -> EVENT_VIEW_INFO
        else -> EVENT_SAVE_INFO
    }

    override fun eventName(): String = eventName

    companion object {
        private const val EVENT_SAVE_INFO = "click_save_information_profile"
        private const val EVENT_VIEW_INFO = "view_information_profile"
    }
}
