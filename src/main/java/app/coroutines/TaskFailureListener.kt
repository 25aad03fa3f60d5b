package app.coroutines

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class TaskFailureListener(
    private val continuation: CancellableContinuation<*>
) : l7.e_2 {
    override fun a(e: Exception) {
        // A cancelled continuation is left alone, so the exception is dropped.
        if (!continuation.isCancelled) {
            continuation.resumeWithException(e)
        }
    }
}
