package app.cable.subscription

import com.obdavo.scarletx.cable.internal.model.CableMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mapping that projects each Cable frame to its raw `message` body string.
 */
internal class MessageBodyFlow(
    private val upstream: Flow<CableMessage>
) : Flow<String> {

    /**
     * Must run downstream of ControlFilteredFlow; a frame with a null message would throw
     * NullPointerException here and end collection.
     */
    private class MessageBodyCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<CableMessage> {
        override suspend fun emit(value: CableMessage) {
            // `!!` is safe here: the upstream [ControlFilteredFlow] has already
            // dropped frames with null bodies, so `message` is non-null at this
            // point in the pipeline.
            collector.emit(value.message!!)
        }
    }

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MessageBodyCollector(collector))
    }
}
