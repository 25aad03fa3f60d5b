package channel

import com.tinder.scarlet.ShutdownReason

/**
 * State of one cable channel subscription. A recoverable failure is subscribed again once the
 * socket is (re)connected; a rejected or unsubscribed channel stays failed.
 */
sealed class SubscriptionState {
    object Subscribing : SubscriptionState()

    object Confirmed : SubscriptionState()

    class Failed(val reason: FailureReason) : SubscriptionState() {
        sealed class FailureReason(val recoverable: Boolean) {
            object Initial : FailureReason(true)

            class Transport(val frame: ShutdownReason) : FailureReason(true)

            class Error(val cause: Throwable) : FailureReason(true)

            object Rejected : FailureReason(false)

            object Unsubscribed : FailureReason(false)
        }
    }
}
