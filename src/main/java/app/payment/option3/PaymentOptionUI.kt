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
     * Only checked and isRemovable are compared; id, name, type and the other flags are ignored.
     */
    override fun matches(other: PaymentOptionMatcher): Boolean {
        // Any other matcher type never matches, even AlwaysMatchingPaymentOption.
        if (other !is PaymentOptionUI) return false
        return this.checked == other.checked && this.isRemovable == other.isRemovable
    }
}
