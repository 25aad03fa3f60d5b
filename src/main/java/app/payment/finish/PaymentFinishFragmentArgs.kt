/*
 * Rebuilds the finish-screen navigation arguments from a Bundle. fromBundle reads each key in
 * turn. orderPayment is required and must be non-null. paymentMethodCreateParams and order become
 * null when their keys are absent, and both flags become false. Bad input surfaces as an exception
 * rather than a partial result.
 */
package app.payment.finish

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.stripe.android.model.PaymentMethodCreateParams
import java.io.Serializable
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import ua.obdavo.domain.models.Order

/**
 * Arguments for finish payment screen.
 *
 * @property orderPayment Payment details.
 * @property paymentMethodCreateParams Stripe payment method create params.
 * @property paymentViaMultibanco Boolean to distinguish payment via multibanco.
 * @property isOrderFree Boolean true if order free.
 * @property order nullable: order model.
 */
data class PaymentFinishFragmentArgs(
    val orderPayment: OrderPaymentUi,
    val paymentMethodCreateParams: PaymentMethodCreateParams? = null,
    val paymentViaMultibanco: Boolean = false,
    val isOrderFree: Boolean = false,
    val order: Order? = null,
) : NavArgs {

    /**
     * The suppressions cover the long, branch-heavy fromBundle below.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFinishFragmentArgs {
            // The class loader is set before any read so that parcelable values of app classes can
            // be unmarshalled.
            bundle.setClassLoader(PaymentFinishFragmentArgs::class.java.classLoader)

            val __orderPayment: OrderPaymentUi?
            if (bundle.containsKey("orderPayment")) {
                // This class check runs only when the key exists. It throws
                // UnsupportedOperationException if OrderPaymentUi is neither Parcelable nor
                // Serializable.
                if (!Parcelable::class.java.isAssignableFrom(OrderPaymentUi::class.java) &&
                    !Serializable::class.java.isAssignableFrom(OrderPaymentUi::class.java)
                ) {
                    throw UnsupportedOperationException(
                        OrderPaymentUi::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Bundle.get returns an untyped object. A non-null value of another type makes
                // this cast throw ClassCastException.
                __orderPayment = bundle.get("orderPayment") as OrderPaymentUi?
            } else {
                // A missing key is an error here, unlike the optional arguments below.
                throw IllegalArgumentException("Required argument \"orderPayment\" is missing and does not have an android:defaultValue")
            }
            // A present key that holds null is also rejected, so orderPayment is non-null from
            // here on.
            if (__orderPayment == null) {
                throw IllegalArgumentException("Argument \"orderPayment\" is marked as non-null but was passed a null value.")
            }

            val __paymentMethodCreateParams: PaymentMethodCreateParams?
            if (bundle.containsKey("paymentMethodCreateParams")) {
                if (!Parcelable::class.java.isAssignableFrom(PaymentMethodCreateParams::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PaymentMethodCreateParams::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PaymentMethodCreateParams::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The same class check and cast as for orderPayment apply, but a stored null is
                // accepted.
                __paymentMethodCreateParams = bundle.get("paymentMethodCreateParams") as PaymentMethodCreateParams?
            } else {
                // An absent key gives null, which matches the constructor default.
                __paymentMethodCreateParams = null
            }

            // An absent key gives false. getBoolean also returns false when the key holds a value
            // that is not a Boolean.
            val __paymentViaMultibanco: Boolean = if (bundle.containsKey("paymentViaMultibanco")) {
                bundle.getBoolean("paymentViaMultibanco")
            } else {
                false
            }

            // This follows the same rule as paymentViaMultibanco: absent or mistyped means false.
            val __isOrderFree: Boolean = if (bundle.containsKey("isOrderFree")) {
                bundle.getBoolean("isOrderFree")
            } else {
                false
            }

            val __order: Order?
            if (bundle.containsKey("order")) {
                if (!Parcelable::class.java.isAssignableFrom(Order::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Order::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Order::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // order is optional like paymentMethodCreateParams, so it is null when absent or
                // when stored as null.
                __order = bundle.get("order") as Order?
            } else {
                __order = null
            }
            // Each local maps by name to its property. A bundle holding only orderPayment
            // therefore yields an object equal to PaymentFinishFragmentArgs(orderPayment), since
            // every optional field falls back to its constructor default.
            return PaymentFinishFragmentArgs(
                orderPayment = __orderPayment,
                paymentMethodCreateParams = __paymentMethodCreateParams,
                paymentViaMultibanco = __paymentViaMultibanco,
                isOrderFree = __isOrderFree,
                order = __order
            )
        }
    }
}
