/*
 * User actions sent to the support store: refresh, back, or a tap on an order or FAQ section.
 */
package app.inject

import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.profile.support.FAQSection

sealed class SupportIntent {

    object OnRefreshClick : SupportIntent()

    object OnBackClick : SupportIntent()

    data class OnOrderClick(val order: Order) : SupportIntent()

    data class OnFAQSectionClick(val faqSection: FAQSection) : SupportIntent()
}
