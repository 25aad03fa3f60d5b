/*
 * Turns a support event into an analytics event and passes it to the listener. Unlike the other
 * support use cases, it has no dispatcher switch, so it runs on the caller's thread. The sealed
 * event type limits the when to its two cases.
 */
package app.analytics.support

import app.analytics5.ResultListener
import app.menu.Event
import java.io.Serializable

class SupportClickUseCase(
    val analytics: ResultListener
) {

    fun logEvent(event: SupportEvent) {
        // A null order status becomes an empty string, but a null order id becomes the text "null"
        // through toString.
        when (event) {
            is SupportEvent.OrderDetails ->
                analytics.onResult(
                    Event(
                        "click_support_active_order",
                        mapOf(
                            "order_status" to event.userState.orEmpty(),
                            "order_id" to event.orderId.toString()
                        )
                    )
                )

            SupportEvent.ProfileEvent ->
                analytics.onResult(
                    Event(
                        "click_support_profile",
                        emptyMap()
                    )
                )

        }
    }

    sealed class SupportEvent : Serializable {
        object ProfileEvent : SupportEvent()
        data class OrderDetails(val userState: String?, val orderId: Long?) : SupportEvent()
    }
}
