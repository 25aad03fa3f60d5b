/*
 * Wraps an upstream CableMessage flow and forwards only frames that are not protocol control types
 * and that have a non-null message body. The filtering runs inside a wrapping collector, so each
 * collect of this flow collects upstream exactly once, with no buffering.
 */
package app.cable.subscription

import com.obdavo.scarletx.cable.internal.model.CableMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter that excludes Cable's "control" frames (welcome / ping /
 * confirm_subscription / reject_subscription) and frames without a
 * `message` body.
 */
internal class ControlFilteredFlow(
    private val upstream: Flow<CableMessage>
) : Flow<CableMessage> {

    private class ControlFilterCollector(
        private val collector: FlowCollector<CableMessage>
    ) : FlowCollector<CableMessage> {
        override suspend fun emit(value: CableMessage) {
            val type = value.type
            // Any other type, including an unknown one, passes as long as message is non-null.
            val isControl = "reject_subscription" == type ||
                "ping" == type || "welcome" == type ||
                "confirm_subscription" == type || value.message == null
            if (!isControl) {
                collector.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<CableMessage>) {
        upstream.collect(ControlFilterCollector(collector))
    }
}
