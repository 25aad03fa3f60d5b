package app.payment.option3

import app.payment.CardBrand
import app.payment.PaymentOption

data class PaymentOptionUI(
    val id: Long,
    val paymentOptionType: PaymentOption.PaymentType,
    val name: String?,
    val paymentSystem: CardBrand?,
    val checked: Boolean,
    val isCheckable: Boolean,
    val isRemovable: Boolean,
    val isEnabled: Boolean,
    val isWFP: Boolean
): PaymentOptionMatcher {
    /**
     * Every field is compared, so a change to anything the row shows (name, icon, enabled
     * state) makes the row bind again.
     */
    override fun matches(other: PaymentOptionMatcher): Boolean {
        // Any other matcher type never matches, even AlwaysMatchingPaymentOption.
        if (other !is PaymentOptionUI) return false
        return this == other
    }
}
