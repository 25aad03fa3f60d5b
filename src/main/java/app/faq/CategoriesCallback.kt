/*
 * Bridges a category request callback to a coroutine. Success resumes the waiting continuation
 * with the category list, and an error resumes it with an exception carrying the error reason, so
 * the suspended caller throws at its suspension point.
 */
package app.faq

import be.a_2
import be.f_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import zendesk.support.Category

class CategoriesCallback(
        private val continuation: CancellableContinuation<List<Category>>
    ) : f_2<List<Category>>() {

        override fun onSuccess(categories: List<Category>) {
            continuation.resume(categories)
        }

        override fun onError(errorResponse: a_2) {
            continuation.resumeWithException(Throwable(errorResponse.reason))
        }

    }
