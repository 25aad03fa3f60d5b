package app.flow3

import app.flow.Flow
import app.reactive.Collector
import app.reactive.Emitter
import app.source.Source

/**
 * Exposes a [Source] as a [Flow] by forwarding every collector to it.
 */
internal class FlowAdapter<T>(
    private val source: Source<T>
) : Flow<T>, Emitter<T> {

    /**
     * Each collector is handed straight to the source; nothing is buffered or shared here.
     */
    override fun collect(collector: Collector<in T>) {
        source.collect(collector)
    }
}
