/*
 * Resumes a waiting coroutine with the result of a single-section request. The section is wrapped
 * as a FAQSection in Result.Success, with a missing id stored as 0, and an error becomes
 * Result.Failure with the error reason instead of being thrown.
 */
package app.faq

import be.a_2
import be.f_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import result.Result
import ua.obdavo.domain.models.profile.support.FAQSection
import zendesk.support.Section

class SectionCallback(
    private val continuation: CancellableContinuation<Result<FAQSection?>>
) : f_2<Section>() {

    override fun onSuccess(section: Section) {
        with(section) {
            continuation.resume(Result.Success(FAQSection(this.id ?: 0, this.name.toString())))
        }
    }

    override fun onError(errorResponse: a_2) {
        continuation.resume(Result.Failure(Throwable(errorResponse.reason)))
    }
}
