package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One-off events from a view model to its screen.
 */
typealias SharedEventFlow<T> = MutableSharedFlow<T>

object SharedFlowFactory {
    fun <T> create(): SharedEventFlow<T> = MutableSharedFlow(extraBufferCapacity = 1)
}
