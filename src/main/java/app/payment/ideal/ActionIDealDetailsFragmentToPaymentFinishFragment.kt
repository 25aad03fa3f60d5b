/*
 * Describes the navigation from the iDEAL details screen to the payment finish screen. actionId
 * names the nav-graph action, and arguments packs the five values into a Bundle under keys that
 * match the property names. The Bundle is rebuilt on every read of arguments. Each object value is
 * written as Parcelable or Serializable, depending on which interface its class implements,
 * checked at run time.
 */
package app.payment.ideal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.stripe.android.model.PaymentMethodCreateParams
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import ua.obdavo.domain.models.Order
import java.io.Serializable

data class ActionIDealDetailsFragmentToPaymentFinishFragment(
    val orderPayment: OrderPaymentUi,
    val paymentMethodCreateParams: PaymentMethodCreateParams?,
    val paymentViaMultibanco: Boolean,
    val isOrderFree: Boolean,
    val order: Order?
) : NavDirections {
    @Suppress("LocalVariableName")
    override val actionId: Int
        get() = R.id.action_iDealDetailsFragment_to_paymentFinishFragment

    @Suppress("CanBeVal")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // OrderPaymentUi is required, so if its class is neither Parcelable nor Serializable,
            // building the Bundle fails with UnsupportedOperationException rather than leaving the
            // argument out.
            if (Parcelable::class.java.isAssignableFrom(OrderPaymentUi::class.java)) {
                result.putParcelable("orderPayment", this.orderPayment as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderPaymentUi::class.java)) {
                result.putSerializable("orderPayment", this.orderPayment as Serializable)
            } else {
                throw UnsupportedOperationException(OrderPaymentUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // For the nullable arguments, a class that is neither Parcelable nor Serializable is
            // skipped without error, so its key is simply absent. A null value is still stored
            // under its key through the nullable cast.
            if (Parcelable::class.java.isAssignableFrom(PaymentMethodCreateParams::class.java)) {
                result.putParcelable(
                    "paymentMethodCreateParams",
                    this.paymentMethodCreateParams as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(PaymentMethodCreateParams::class.java)
            ) {
                result.putSerializable(
                    "paymentMethodCreateParams",
                    this.paymentMethodCreateParams as Serializable?
                )
            }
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
