/*
 * Bridges an OkHttp asynchronous Call to a coroutine Continuation. As the Callback, it resumes
 * with the response or rethrows the IOException. Its invoke(Throwable?) cancels the call and
 * swallows any error from cancel. Failures reported after cancellation are dropped, so the
 * continuation is not resumed then.
 */
package app.image2

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class CallContinuation(
    private val call: Call,
    private val continuation: Continuation<Response>
) : Callback, Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (e: Throwable) {}
    }

    override fun onFailure(call: Call, e: IOException) {
        // Don't bother resuming if the request was cancelled.
        if (call.isCanceled()) return
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }
}
