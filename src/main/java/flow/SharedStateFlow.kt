package flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model's current state, read and set through value.
 */
typealias SharedStateFlow<T> = MutableStateFlow<T>

object SharedStateFlowFactory {
    fun <T> create(initial: T): SharedStateFlow<T> = MutableStateFlow(initial)
}
