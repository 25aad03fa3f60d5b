package app.coroutines

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class TaskSuccessListener<TResult>(
    private val continuation: CancellableContinuation<TResult>
) : l7.f_2<Any?> {
    override fun b(result: Any?) {
        // A cancelled continuation is left alone. The result cast is unchecked.
        if (!continuation.isCancelled) {
            continuation.resume(result as TResult)
        }
    }
}
