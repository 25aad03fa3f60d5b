/*
 * Describes navigation into the payment option graph as a NavDirections value. It carries the
 * payment strategy, the preselected option id and the supported payment type names. Each read of
 * arguments builds a new Bundle under snake_case keys.
 */
package app.cart2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy

data class ToPaymentOptionGraph(
    val paymentOptionStrategy: PaymentOptionStrategy?,
    val preselectedOptionId: Long,
    val supportedPaymentTypes: Array<String>?
) : NavDirections {
    override val actionId: Int get() = R.id.to_payment_option_graph

    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends only on the declared class of PaymentOptionStrategy. If it implements
        // neither interface, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(PaymentOptionStrategy::class.java)) {
            result.putParcelable("payment_option_strategy",
                this.paymentOptionStrategy as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentOptionStrategy::class.java)) {
            result.putSerializable("payment_option_strategy",
                this.paymentOptionStrategy as Serializable?)
        } else {
            throw UnsupportedOperationException(PaymentOptionStrategy::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The id and the array are stored as they are, and a null array becomes a null entry.
        result.putLong("preselected_option_id", this.preselectedOptionId)
        result.putStringArray("supported_payment_types", this.supportedPaymentTypes)
        return result
    }
}
