/*
 * Sealed set of parcelable payment outcomes. It is either idle, a success with the order and
 * optional payment and discount, a PaymentIdeal step that carries a client secret and publishable
 * key, an error that wraps a throwable, or a rejection message.
 */
package app.payment2

import android.os.Parcelable
import com.selronix.model.CurrencyAmount
import kotlinx.android.parcel.Parcelize
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import ua.obdavo.domain.models.Order

sealed class PaymentResult : Parcelable {
    @Parcelize
    object Idle : PaymentResult()

    @Parcelize
    data class Success(
        val order: Order,
        val orderPayment: OrderPaymentUi?,
        val isSuccessAnimationFinished: Boolean,
        val referralDiscount: CurrencyAmount?
    ) : PaymentResult()

    @Parcelize
    data class PaymentIdeal(
        val clientSecret: String,
        val publishableKey: String,
        val order: Order,
        val orderPayment: OrderPaymentUi
    ) : PaymentResult()

    @Parcelize
    data class Error(val throwable: Throwable) : PaymentResult()

    @Parcelize
    data class Rejected(val message: String) : PaymentResult()

}
