/*
 * Holds the emit function reference cast to its three-argument form, which takes the collector,
 * the value and a Continuation explicitly, so emit can be invoked from a non-suspending call site.
 */
package app.flow2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal object EmitterHolder {

    @Suppress("CAST_NEVER_SUCCEEDS")
    val emitFunction = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
