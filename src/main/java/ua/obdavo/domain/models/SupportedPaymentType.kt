/*
 * Describes which payment kinds are accepted, with cardAllowed and cashAllowed derived from the
 * subtype and CardAndCash allowing both.
 */
package ua.obdavo.domain.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed class SupportedPaymentType : Serializable {
    /**
     * NoPayment leaves both this flag and cashAllowed false.
     */
    val cardAllowed: Boolean
        get() = this is CardOnly || this is CardAndCash

    val cashAllowed: Boolean
        get() = this is CashOnly || this is CardAndCash

    object CardOnly : SupportedPaymentType()
    object CashOnly : SupportedPaymentType()
    object CardAndCash : SupportedPaymentType()

    /**
     * Оплата недоступна
     */
    object NoPayment : SupportedPaymentType()
}
