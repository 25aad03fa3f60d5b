/*
 * Forwards only upstream frames whose identifier equals the delegate's identifier. The identifier
 * is read from the delegate for each frame. TypedSubscriptionDelegate uses this so that one shared
 * message stream yields only its own subscription's replies.
 */
package app.cable.subscription

import com.obdavo.scarletx.cable.internal.model.CableMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter by Cable frame identifier: passes through only frames whose
 * identifier matches the delegate's identifier.
 */
internal class IdentifierFilteredFlow(
    private val upstream: Flow<CableMessage>,
    private val delegate: ChannelSubscriptionDelegate
) : Flow<CableMessage> {

    private class IdentifierFilterCollector(
        private val collector: FlowCollector<CableMessage>,
        private val flow: IdentifierFilteredFlow
    ) : FlowCollector<CableMessage> {
        override suspend fun emit(value: CableMessage) {
            // Exact string equality, so even small textual differences in an identifier drop the
            // frame.
            if (flow.delegate.identifier == value.identifier) {
                collector.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<CableMessage>) {
        upstream.collect(IdentifierFilterCollector(collector, this))
    }
}
