/*
 * Describes the to_add_stripe_card navigation action, putting the Stripe payment details into a
 * new arguments Bundle under the payment_stripe key.
 */
package app.subscription.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.option.PaymentOptionEvent.PaymentStripe

data class ToAddStripeCard(
    val paymentStripe: PaymentStripe?
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // Checks the class at runtime and stores the details as Parcelable when it implements
        // that, otherwise as Serializable; a class implementing neither interface throws
        // UnsupportedOperationException each time arguments is read.
        if (Parcelable::class.java.isAssignableFrom(PaymentStripe::class.java)) {
            result.putParcelable("payment_stripe", this.paymentStripe as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentStripe::class.java)) {
            result.putSerializable("payment_stripe", this.paymentStripe as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentStripe::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int get() = R.id.to_add_stripe_card
}
