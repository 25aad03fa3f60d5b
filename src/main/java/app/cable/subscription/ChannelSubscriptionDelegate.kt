/*
 * Holds a subscription's identifier, client and observable state, and re-sends `subscribe` after
 * recoverable failures. State starts as Failed with reason Initial rather than an idle value, so
 * resubscribeIfNeeded handles a new subscription like any other failure and sends `subscribe` only
 * if that reason is recoverable. Subclasses call hasPermanentFailure before writing a new failure,
 * so a non-recoverable reason is not replaced.
 */
package app.cable.subscription

import channel.SubscriptionState
import com.obdavo.scarletx.cable.internal.model.CableCommand
import com.squareup.moshi.Moshi
import client.ServiceResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared state and resubscribe logic for channel subscriptions.
 */
internal open class ChannelSubscriptionDelegate(
    val identifier: String,
    protected val client: ServiceResult,
    moshi: Moshi
) {

    /**
     * StateFlow conflates, so a slow collector can miss brief intermediate states such as
     * Subscribing.
     */
    val state = MutableStateFlow<SubscriptionState>(
        SubscriptionState.Failed(SubscriptionState.Failed.FailureReason.Initial),
    )

    /**
     * True only for a Failed state whose reason is non-recoverable; Subscribing and Confirmed give
     * false.
     */
    protected fun hasPermanentFailure(): Boolean =
        state.value.let { it is SubscriptionState.Failed && !it.reason.recoverable }

    companion object {
        /**
         * Re-sends the `subscribe` command when the current failure is
         * recoverable and the client is connected. Permanent failures are
         * skipped.
         */
        @Suppress("CheckResult")
        fun resubscribeIfNeeded(subscription: ChannelSubscriptionDelegate) {
            val current = subscription.state.value
            val recoverable = current is SubscriptionState.Failed &&
                current.reason.recoverable
            // State moves to Subscribing before the send, so a second call during the same
            // reconnect sees a non-Failed state and sends nothing.
            if (recoverable && subscription.client.connected.get()) {
                subscription.state.value = SubscriptionState.Subscribing
                val identifier = subscription.identifier
                subscription.client.send(CableCommand("subscribe", identifier))
            }
        }
    }
}
