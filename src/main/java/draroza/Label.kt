/*
 * One-off output telling the UI to open an order's FAQ section.
 */
package draroza

import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.profile.support.FAQSection

sealed class Label {
    data class NavigateToOrdersFAQ(val faqSection: FAQSection, val order: Order) : Label()
}
