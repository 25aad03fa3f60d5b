/*
 * Inputs to the support section store: load a section's articles with an initial query, open an
 * article, or change the search query.
 */
package support.section.mvi

import ua.obdavo.domain.models.profile.support.FAQArticle
import ua.obdavo.domain.models.profile.support.FAQSection

sealed class SupportSectionIntent {
    data class LoadData(val faqSection: FAQSection, val searchQuery: String) : SupportSectionIntent()
    data class OnFAQArticleClick(val faqArticle: FAQArticle) : SupportSectionIntent()
    data class SearchArticles(val query: String) : SupportSectionIntent()
}
