/*
 * Screen state: loaded articles with their title and query, or the error that stopped loading.
 */
package support.section.mvi

import ua.obdavo.domain.models.profile.support.FAQArticle

sealed class SupportSectionState {

    data class Data(
        val articles: List<FAQArticle> = emptyList(),
        val title: String = "",
        val searchQuery: String = ""
    ) : SupportSectionState()

    data class Error(val error: Throwable) : SupportSectionState()
}
