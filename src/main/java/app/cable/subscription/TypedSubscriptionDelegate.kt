/*
 * Builds the message flow for one channel subscription. Socket lifecycle events only update state
 * and trigger resubscribes. They are merged with this identifier's replies, which set Confirmed or
 * Rejected. The merged frames then pass control filtering, body extraction and Moshi decoding into
 * T. On completion an `unsubscribe` is sent if the client is connected and the state is not
 * already Failed.
 */
package app.cable.subscription

import channel.SubscriptionState
import cable.Subscription
import com.obdavo.scarletx.cable.internal.model.CableCommand
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import client.ServiceResult
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import websocket.SocketEvents.Event

/**
 * Typed channel subscription: emits decoded messages as [T] and sends
 * `unsubscribe` when the flow completes.
 */
@Suppress("EmptyFunctionBlock")
internal class TypedSubscriptionDelegate<T>(
    identifier: String,
    client: ServiceResult,
    private val moshi: Moshi,
    private val type: Type
) : ChannelSubscriptionDelegate(identifier, client, moshi), Subscription<T> {

    override fun asFlow(): Flow<T> {
        // One adapter per asFlow call, shared by every message this flow decodes.
        val adapter = moshi.adapter<T>(type)
        // A new asFlow call clears a non-recoverable failure back to Initial, so this collector is
        // not blocked by an earlier one's permanent failure.
        if (hasPermanentFailure()) {
            state.value = SubscriptionState.Failed(SubscriptionState.Failed.FailureReason.Initial)
        }

        // Events and replies meet in merge below. Events only drive state, and every reply is
        // passed on as it arrives.
        val events = client.cable.socketEvents()
            .onEach(ServiceResult.SocketEventTransform(client))
            .onEach {
                when (it) {
                    is Event.Frame -> {
                        // The guard keeps a non-recoverable reason from being overwritten by a
                        // transport frame. A recoverable reason is replaced, so the latest cause
                        // is kept.
                        if (!hasPermanentFailure()) {
                            state.value = SubscriptionState.Failed(
                                SubscriptionState.Failed.FailureReason.Transport(it.frame)
                            )
                        }
                    }
                    is Event.Failure -> {
                        if (!hasPermanentFailure()) {
                            state.value = SubscriptionState.Failed(
                                SubscriptionState.Failed.FailureReason.Error(it.cause)
                            )
                        }
                    }
                    // Re-send `subscribe` when the last failure is recoverable.
                    is Event.Opened -> resubscribeIfNeeded(this@TypedSubscriptionDelegate)
                    is Event.Closed -> resubscribeIfNeeded(this@TypedSubscriptionDelegate)
                    is Event.Ping -> {
                    }
                }
            }
            .flowOn(Dispatchers.IO)

        // Only frames carrying this subscription's identifier.
        val replies = IdentifierFilteredFlow(client.cable.messages(), this)
            .onEach {
                // This runs before ControlFilteredFlow, so confirm and reject frames update state
                // here and are then dropped from the output.
                when (it.type) {
                    "confirm_subscription" -> state.value = SubscriptionState.Confirmed
                    "reject_subscription" -> {
                        if (!hasPermanentFailure()) {
                            state.value = SubscriptionState.Failed(
                                SubscriptionState.Failed.FailureReason.Rejected
                            )
                        }
                    }
                }
            }
            .flowOn(Dispatchers.IO)
        // Socket events are collected alongside the replies; only the reply is kept.
        return merge(events.transform<Event, Nothing> { }, replies)
            .let { ControlFilteredFlow(it) }
            .let { MessageBodyFlow(it) }
            .onCompletion {
                // No second unsubscribe is sent when the state is already Failed, for example
                // after a rejection. The state then becomes Failed with reason Unsubscribed.
                if (client.connected.get() && state.value !is SubscriptionState.Failed) {
                    client.send(CableCommand("unsubscribe", identifier))
                    state.value = SubscriptionState.Failed(
                        SubscriptionState.Failed.FailureReason.Unsubscribed
                    )
                }
            }
            .flowOn(Dispatchers.IO)
            .let { TypedDecodeFlow(it, adapter) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Decodes each body string with the adapter built once in asFlow. A body that decodes to null
     * makes `!!` throw, and fromJson errors also propagate to the collector.
     */
    private class TypedDecodeFlow<T>(
        private val upstream: Flow<String>,
        private val adapter: JsonAdapter<T>
    ) : Flow<T> {

        private inner class TypedDecodeCollector(
            private val collector: FlowCollector<T>,
            private val flow: TypedDecodeFlow<T>
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                collector.emit(flow.adapter.fromJson(value)!!)
            }
        }

        override suspend fun collect(collector: FlowCollector<T>) {
            upstream.collect(TypedDecodeCollector(collector, this))
        }
    }
}
