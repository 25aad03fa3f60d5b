package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits the receiver once to each collector.
fun <T> T.asInitialValueFlow(): Flow<T> {
    // A cold flow: every collector gets the value once, then completion.
    return flow { emit(this@asInitialValueFlow) }
}
