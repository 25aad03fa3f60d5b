/*
 * Runs block on each element in the given scope; cancelling the returned Job stops collection.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <T> Flow<T>.launchIn(scope: CoroutineScope, block: suspend (T) -> Unit): Job {
    return onEach(block).launchIn(scope)
}
