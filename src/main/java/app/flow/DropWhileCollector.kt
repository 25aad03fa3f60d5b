package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Skips values while [predicate] holds; the first value that fails it and every later one
 * are passed to [downstream].
 */
class DropWhileCollector(
    val state: Ref.BooleanRef,
    val downstream: FlowCollector<Any?>,
    val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Once one value has failed the predicate, the predicate is never called again and every
        // value passes straight through.
        if (state.element) {
            downstream.emit(value)
            return
        }

        if (!predicate(value)) {
            state.element = true
            downstream.emit(value)
        }
    }
}
