package app.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

// Waits until the flow has at least one subscriber before emitting.
suspend fun <T> MutableSharedFlow<T>.emitLazily(value: T) {
    // Without this wait, a value emitted with no collectors and no replay would be lost.
    subscriptionCount.first { it > 0 }
    emit(value)
}
