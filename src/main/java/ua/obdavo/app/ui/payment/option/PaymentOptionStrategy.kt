/*
 * Sets the rules of the payment option list for each screen: whether the list is editable or
 * checkable, which payment types are enabled, and which types are desired. Being sealed and
 * Parcelable, a strategy can travel in the navigation arguments, which the fragment reads as
 * paymentOptionStrategy. The fragment uses isEditable to decide whether to show the edit menu.
 */
package ua.obdavo.app.ui.payment.option

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import app.payment.PaymentOption

/**
 * The private constructor limits subclasses to the nested classes; FlagsStrategy overrides both
 * flags with its own constructor values.
 */
@Keep
sealed class PaymentOptionStrategy private constructor(
    open val isEditable: Boolean,
    open val isCheckable: Boolean
) : Parcelable {

    /**
     * Any strategy that does not override this enables no type at all.
     */
    open fun isPaymentTypeEnabled(paymentOptionType: PaymentOption.PaymentType): Boolean = false

    abstract fun getDesiredPayments(): Set<PaymentOption.PaymentType>

    @Parcelize
    class FlagsStrategy(
        override val isEditable: Boolean,
        override val isCheckable: Boolean
    ) : PaymentOptionStrategy(isEditable, isCheckable) {
        // Only CARD is enabled, whatever the two flags are set to.
        override fun isPaymentTypeEnabled(paymentOptionType: PaymentOption.PaymentType) =
            paymentOptionType == PaymentOption.PaymentType.CARD

        override fun getDesiredPayments(): Set<PaymentOption.PaymentType> = setOf(
            PaymentOption.PaymentType.CARD
        )
    }

    @Parcelize
    class GooglePayOrCardStrategy : PaymentOptionStrategy(
        isEditable = false,
        isCheckable = true
    ) {
        /**
         * Enablement is taken from the payment type's own enabled property.
         */
        override fun isPaymentTypeEnabled(paymentOptionType: PaymentOption.PaymentType) =
            paymentOptionType.enabled

        override fun getDesiredPayments(): Set<PaymentOption.PaymentType> = setOf(
            PaymentOption.PaymentType.GPAY,
            PaymentOption.PaymentType.CARD
        )
    }

    @Parcelize
    class CardOnlyStrategy : PaymentOptionStrategy(
        isEditable = true,
        isCheckable = false
    ) {
        /**
         * It inherits the default isPaymentTypeEnabled, which returns false for every type,
         * including CARD.
         */
        override fun getDesiredPayments(): Set<PaymentOption.PaymentType> = setOf(
            PaymentOption.PaymentType.CARD
        )
    }

    @Parcelize
    class SelectedTypesStrategy(val types: Set<PaymentOption.PaymentType>?) : PaymentOptionStrategy(
        isEditable = false,
        isCheckable = true
    ) {
        /**
         * A null types set enables nothing; otherwise a type is enabled only if it is in the set.
         */
        override fun isPaymentTypeEnabled(paymentOptionType: PaymentOption.PaymentType) =
            types?.contains(paymentOptionType) ?: false

        /**
         * Every type except EMPTY is desired, whatever types holds; for example, with types =
         * {CARD}, GPAY is still desired but reported as not enabled.
         */
        override fun getDesiredPayments(): Set<PaymentOption.PaymentType> = PaymentOption.PaymentType.values()
            .filter { it != PaymentOption.PaymentType.EMPTY }
            .toSet()
    }
}
