/*
 * One-off event asking the screen to open the clicked article.
 */
package support.section.mvi

import ua.obdavo.domain.models.profile.support.FAQArticle

sealed class SupportSectionLabel {
    data class NavigateToArticle(val faqArticle: FAQArticle) : SupportSectionLabel()
}
