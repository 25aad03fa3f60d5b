/*
 * Wraps a PaymentStripe event in the Bundle carried by the navigation action to the Stripe
 * add-card screen.
 */
package app.payment.option

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.option.PaymentOptionEvent.PaymentStripe

data class ActionPaymentOptionFragmentToStripeAddCardFragment(
    val paymentStripe: PaymentStripe
) : NavDirections {

    override val actionId = R.id.action_paymentOptionFragment_to_stripeAddCardFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments, so two reads never return the same
            // instance.
            val __result = Bundle()
            // The branch depends only on PaymentStripe's declared type; if it implements neither
            // interface, reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(PaymentStripe::class.java)) {
                __result.putParcelable("payment_stripe", this.paymentStripe as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentStripe::class.java)) {
                __result.putSerializable("payment_stripe", this.paymentStripe as Serializable)
            } else {
                throw UnsupportedOperationException(PaymentStripe::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __result
        }
}
