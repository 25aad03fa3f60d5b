/*
 * Wraps a downstream collector and passes on only non-empty text, so empty values never reach it.
 */
package app.payment.ideal

import kotlinx.coroutines.flow.FlowCollector

class FilterNotEmptyCollector1(
    private val collector: FlowCollector<CharSequence>,
) : FlowCollector<CharSequence> {

    override suspend fun emit(value: CharSequence) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
