/*
 * Navigation arguments for the Stripe add-card screen, carrying one required PaymentStripe.
 * fromBundle rebuilds them from a Bundle and checks the key, the type and nullness in turn,
 * throwing at the first check that fails.
 */
package stripeaddcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import placedetection.BundleArgsValidator
import ua.obdavo.app.ui.payment.option.PaymentOptionEvent.PaymentStripe

data class StripeAddCardFragmentArgs(
    val paymentStripe: PaymentStripe,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): StripeAddCardFragmentArgs {
            val paymentStripe: PaymentStripe?
            if (!BundleArgsValidator.hasArgument(
                    bundle,
                    "bundle",
                    StripeAddCardFragmentArgs::class.java,
                    "payment_stripe"
                )
            ) {
                throw IllegalArgumentException("Required argument \"payment_stripe\" is missing and does not have an android:defaultValue")
            }
            // PaymentStripe must be Parcelable or Serializable to be read back with Bundle.get.
            // Any other type throws UnsupportedOperationException before the bundle is read.
            if (Parcelable::class.java.isAssignableFrom(PaymentStripe::class.java) ||
                Serializable::class.java.isAssignableFrom(PaymentStripe::class.java)
            ) {
                paymentStripe = bundle.get("payment_stripe") as PaymentStripe?
            } else {
                throw UnsupportedOperationException(PaymentStripe::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null passes the presence check, so it is rejected
            // separately here.
            if (paymentStripe == null) {
                throw IllegalArgumentException("Argument \"payment_stripe\" is marked as non-null but was passed a null value.")
            }
            return StripeAddCardFragmentArgs(paymentStripe)
        }
    }
}
