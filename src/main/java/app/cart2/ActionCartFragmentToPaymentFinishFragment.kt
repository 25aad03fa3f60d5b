/*
 * Packs the arguments for the navigation action from the cart screen to the payment finish screen,
 * as a NavDirections value a NavController can navigate with. actionId names the action, and
 * arguments builds a new Bundle on each read from the five constructor values. Each object value
 * is stored as Parcelable or Serializable, whichever interface its class implements. The two
 * booleans are stored directly.
 */
package app.cart2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.stripe.android.model.PaymentMethodCreateParams
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import ua.obdavo.domain.models.Order

data class ActionCartFragmentToPaymentFinishFragment(
    val orderPayment: OrderPaymentUi?,
    val paymentMethodCreateParams: PaymentMethodCreateParams?,
    val paymentViaMultibanco: Boolean,
    val isOrderFree: Boolean,
    val order: Order?
) : NavDirections {
    override val actionId: Int get() = R.id.action_cartFragment_to_paymentFinishFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared class, not the value, so every call takes the same branch.
        // A null orderPayment is stored as a null entry under the key.
        if (Parcelable::class.java.isAssignableFrom(OrderPaymentUi::class.java)) {
            result.putParcelable("orderPayment", this.orderPayment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderPaymentUi::class.java)) {
            result.putSerializable("orderPayment", this.orderPayment as Serializable?)
        } else {
            // Reached only when OrderPaymentUi implements neither interface.
            throw UnsupportedOperationException(OrderPaymentUi::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Here and for order, a class implementing neither interface leaves the key out of the
        // bundle instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodCreateParams::class.java)) {
            result.putParcelable("paymentMethodCreateParams",
                this.paymentMethodCreateParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodCreateParams::class.java))
                {
            result.putSerializable("paymentMethodCreateParams",
                this.paymentMethodCreateParams as Serializable?)
        }
        // Both flags are always written, so the bundle has these keys even when every object
        // argument is null.
        result.putBoolean("paymentViaMultibanco", this.paymentViaMultibanco)
        result.putBoolean("isOrderFree", this.isOrderFree)
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
            result.putParcelable("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
            result.putSerializable("order", this.order as Serializable?)
        }
        return result
    }
}
