/*
 * Builds profile-completion parameters and sends named events, with or without string parameters,
 * to the ResultListener as Event objects.
 */
package profile.analytics

import app.analytics5.ResultListener
import app.menu.Event
import java.util.Date

class ProfileAnalytics(val analytics: ResultListener) {
    /**
     * Each field becomes "1" when filled and "0" when null or blank; for example a null email
     * gives email="0" and receivePromoAndMore false gives "0".
     */
    fun buildProfileParams(
        firstName: String?, lastName: String?, birthday: Date?, email: String?,
        receivePromoAndMore: Boolean
    ): MutableMap<String, String> {
        val map = mutableMapOf(
            "first_name" to (if (firstName.isNullOrBlank()) 0 else 1).toString(),
            "last_name" to (if (lastName.isNullOrBlank()) 0 else 1).toString(),
            "email" to (if (email.isNullOrBlank()) 0 else 1).toString(),
            "receive_promo_and_more" to (if (receivePromoAndMore) 1 else 0).toString()
        )
        // birthday is added only when present and never as "0", so a missing key means no
        // birthday.
        if (birthday != null) {
            map["birthday"] = 1.toString()
        }
        return map
    }

    /**
     * Sends the event with an empty parameter map.
     */
    fun sendEvent(event: String) {
        analytics.onResult(Event(event, emptyMap()))
    }

    fun sendEvent(name: String, params: Map<String, String>) {
        analytics.onResult(Event(name, params))
    }
}
