package app.coroutines

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class TaskFailureListener(
    private val continuation: CancellableContinuation<*>
) : com.google.android.gms.tasks.OnFailureListener {
    override fun onFailure(e: Exception) {
        // A cancelled continuation is left alone, so the exception is dropped.
        if (!continuation.isCancelled) {
            continuation.resumeWithException(e)
        }
    }
}
