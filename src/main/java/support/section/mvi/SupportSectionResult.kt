/*
 * Executor outputs that the reducer turns into state: complete replacement data or a failure.
 */
package support.section.mvi

import ua.obdavo.domain.models.profile.support.FAQArticle

sealed class SupportSectionResult {
    data class UpdateData(val articles: List<FAQArticle>, val title: String, val searchQuery: String) : SupportSectionResult()
    data class Error(val error: Throwable): SupportSectionResult()
}
