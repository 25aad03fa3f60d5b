/*
 * Rebuilds the payment-option screen's navigation arguments from a Bundle, reading each key only
 * when present and otherwise falling back to the same defaults the constructor declares.
 */
package app.payment.option

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy

/**
 * Every field has a default, so an empty Bundle gives the same result as the no-argument
 * constructor.
 */
data class PaymentOptionFragmentArgs(
    val paymentOptionStrategy: PaymentOptionStrategy? = null,
    val preselectedOptionId: Long = 0,
    val withoutWfp: Boolean = false,
    val supportedPaymentTypes: Array<String>? = null,
    val isMyCardsTitle: Boolean = false,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentOptionFragmentArgs {
            // Set before any get so Parcelable values, such as the strategy, are unmarshalled with
            // this app's class loader.
            bundle.classLoader = PaymentOptionFragmentArgs::class.java.classLoader

            val __paymentOptionStrategy : PaymentOptionStrategy?
            if (bundle.containsKey("payment_option_strategy")) {
                // A present key whose type is neither Parcelable nor Serializable throws; a
                // present key holding null still yields null through the nullable cast.
                if (Parcelable::class.java.isAssignableFrom(PaymentOptionStrategy::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentOptionStrategy::class.java)) {
                    __paymentOptionStrategy =
                        bundle.get("payment_option_strategy") as PaymentOptionStrategy?
                } else {
                    throw UnsupportedOperationException(
                        PaymentOptionStrategy::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __paymentOptionStrategy = null
            }

            val __preselectedOptionId : Long =
                if (bundle.containsKey("preselected_option_id")) {
                    // getLong also returns 0 if the key holds a non-long value, matching the
                    // absent-key default.
                    bundle.getLong("preselected_option_id")
                } else {
                    0
                }

            val __withoutWfp : Boolean =
                if (bundle.containsKey("without_wfp")) {
                    bundle.getBoolean("without_wfp")
                } else {
                    false
                }

            val __supportedPaymentTypes: Array<String>? =
                if (bundle.containsKey("supported_payment_types")) {
                    // A present key mapped to null gives null, the same as an absent key.
                    bundle.getStringArray("supported_payment_types")
                } else {
                    null
                }

            val __isMyCardsTitle: Boolean =
                if (bundle.containsKey("is_my_cards_title")) {
                    bundle.getBoolean("is_my_cards_title")
                } else {
                    false
                }

            // Example: a Bundle holding only without_wfp=true yields (null, 0, true, null, false).
            return PaymentOptionFragmentArgs(
                paymentOptionStrategy = __paymentOptionStrategy,
                preselectedOptionId = __preselectedOptionId,
                withoutWfp = __withoutWfp,
                supportedPaymentTypes = __supportedPaymentTypes,
                isMyCardsTitle = __isMyCardsTitle
            )
        }
    }
}
