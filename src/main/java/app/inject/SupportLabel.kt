/*
 * One-off navigation events from the store: go back, or open a FAQ section.
 */
package app.inject

import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.profile.support.FAQSection

sealed class SupportLabel {

    object NavigateBack : SupportLabel()

    data class NavigateToFAQSection(
        val faqSection: FAQSection,
        val order: Order? = null
    ) : SupportLabel()
}
