/*
 * Navigation directions from the profile screen to payment options. They carry a nullable strategy
 * and a title flag in the arguments bundle.
 */
package app.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy

data class ProfileToPaymentOptionAction(
    val paymentOptionStrategy: PaymentOptionStrategy?,
    val isMyCardsTitle: Boolean
) : NavDirections {

    override val actionId: Int get() = R.id.action_profileFragment_to_payment_option

    override val arguments: Bundle get() {
        return Bundle().apply {
            // The check looks at the declared class PaymentOptionStrategy, not at the runtime
            // value. The safe cast then turns a null strategy, or one that does not implement the
            // chosen interface, into a stored null.
            if (Parcelable::class.java.isAssignableFrom(PaymentOptionStrategy::class.java)) {
                putParcelable("payment_option_strategy", paymentOptionStrategy as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentOptionStrategy::class.java)) {
                putSerializable("payment_option_strategy", paymentOptionStrategy as? Serializable)
            } else {
                // Thrown while the arguments are being read. Building the action object itself
                // never fails.
                throw UnsupportedOperationException(PaymentOptionStrategy::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("is_my_cards_title", isMyCardsTitle)
        }
    }

}
