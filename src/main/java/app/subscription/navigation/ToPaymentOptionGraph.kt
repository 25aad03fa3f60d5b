/*
 * Describes the navigation action into the payment option graph. Each read of arguments builds a
 * new Bundle with an optional strategy, the preselected option id, an optional array of supported
 * payment type strings and the without_wfp flag.
 */
package app.subscription.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy

data class ToPaymentOptionGraph(
    val paymentOptionStrategy: PaymentOptionStrategy?,
    val preselectedOptionId: Long,
    val supportedPaymentTypes: Array<String>?,
    val withoutWfp: Boolean,
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // Stores the strategy as Parcelable when its class implements that, else as Serializable;
        // a null strategy passes through either branch, and a class implementing neither throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PaymentOptionStrategy::class.java)) {
            result.putParcelable(
                "payment_option_strategy",
                this.paymentOptionStrategy as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(PaymentOptionStrategy::class.java)) {
            result.putSerializable(
                "payment_option_strategy",
                this.paymentOptionStrategy as Serializable?
            )
        } else {
            throw UnsupportedOperationException(
                PaymentOptionStrategy::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putLong("preselected_option_id", this.preselectedOptionId)
        // A null array is stored as a null value under the key rather than being left out of the
        // bundle.
        result.putStringArray("supported_payment_types", this.supportedPaymentTypes)
        result.putBoolean("without_wfp", this.withoutWfp)
        return result
    }

    override val actionId: Int get() = R.id.to_payment_option_graph
}
