/*
 * Resumes a waiting coroutine with the sections returned by a request. On error it resumes the
 * coroutine with an exception carrying the error reason, so the caller's suspension point throws
 * instead of receiving a list.
 */
package app.faq

import be.a_2
import be.f_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import zendesk.support.Section

class SectionsCallback(
        private val continuation: CancellableContinuation<List<Section>>
    ) : f_2<List<Section>>() {

        override fun onSuccess(sections: List<Section>) {
            continuation.resume(sections)
        }

        override fun onError(errorResponse: a_2) {
            continuation.resumeWithException(Throwable(errorResponse.reason))
        }

    }
