package ua.obdavo.domain.models

import androidx.annotation.Keep
import app.payment.CardBrand
import app.payment.PaymentOption

/**
 * Always registers as a CARD payment option; wfp and isDefault are false unless passed.
 */
@Keep
data class CreditCard(
    override val id: Long,
    val userId: Long?,
    val pan: String,
    val recToken: String,
    val bankName: String?,
    val paymentSystem: CardBrand,
    val wfp: Boolean = false,
    val isDefault: Boolean = false
) : PaymentOption(PaymentOption.PaymentType.CARD)
