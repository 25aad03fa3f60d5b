package app.coroutines

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class TaskSuccessListener<TResult>(
    private val continuation: CancellableContinuation<TResult>
) : com.google.android.gms.tasks.OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // A cancelled continuation is left alone. The result cast is unchecked.
        if (!continuation.isCancelled) {
            continuation.resume(result as TResult)
        }
    }
}
