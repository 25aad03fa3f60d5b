/*
 * A flow that, on each collect, collects the upstream flow through FilterNotEmptyCollector1, so
 * the collector sees only non-empty text.
 */
package app.payment.ideal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNotEmptyFlow1(
    private val upstream: Flow<CharSequence>,
) : Flow<CharSequence> {

    override suspend fun collect(collector: FlowCollector<CharSequence>) {
        upstream.collect(
            FilterNotEmptyCollector1(collector)
        )
    }
}
