/*
 * Two kinds of support item: one holds the latest order, which may be null, and one holds a list
 * of FAQ sections.
 */
package app.support

import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.profile.support.FAQSection

sealed class SupportItem {
    data class LatestOrderItem(val latestOrder: Order?) : SupportItem()
    data class FAQSectionItem(val faqSections: List<FAQSection>) : SupportItem()
}
