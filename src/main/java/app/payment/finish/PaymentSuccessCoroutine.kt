package app.payment.finish

import android.content.Context
import app.courier.OrderStatus
import app.payment.PaymentOption
import app.payment2.StringTriple
import paymentfinish.PaymentFinishViewModel
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import ua.obdavo.domain.models.CreditCard
import ua.obdavo.domain.models.Order

class PaymentSuccessCoroutine(
    private val viewModel: PaymentFinishViewModel,
    private val order: Order,
    private val context: Context,
    private val paymentUi: OrderPaymentUi
) {
    suspend fun invoke() {
        // A missing delayed flag counts as not delayed, so such orders get the estimated title and
        // the cash note.
        val isDelayed = order.delayed ?: false
        val resources = context.resources
        val paymentOption = paymentUi.paymentOption
        val paymentMessage = when {
            // The card check runs first, so a card wins over any type value. Anything not a card,
            // Google Pay or iDEAL, including no option at all, takes the cash path.
            paymentOption is CreditCard -> viewModel.buildLocalPaymentMessage(
                resources,
                paymentOption.paymentSystem.label,
                paymentOption.pan,
                isDelayed
            )
            paymentOption?.type == PaymentOption.PaymentType.GPAY -> viewModel.buildLocalPaymentMessage(
                resources,
                resources.getString(R.string.google_pay),
                null,
                isDelayed
            )
            paymentOption?.type == PaymentOption.PaymentType.IDEAL -> viewModel.buildLocalPaymentMessage(
                resources,
                resources.getString(R.string.ideal_payment_method),
                null,
                isDelayed
            )
            // Cash payments only get a processing note when the order is not delayed
            !isDelayed -> resources.getString(R.string.purchase_processing_payment_cash)
            else -> null
        }
        val deliveryTitle = context.resources.getString(
            if (isDelayed) {
                R.string.purchase_processing_delivery_scheduled_title
            } else {
                R.string.purchase_processing_delivery_estimated_title
            }
        )
        // This is an expression with no else branch, so a new OrderStatus type needs a branch here
        // before this compiles. Arriving shows no estimate.
        val estimate = when (val orderStatus = OrderStatus.createStatus(context, order)) {
            is OrderStatus.Placed -> orderStatus.time
            is OrderStatus.Preparing -> orderStatus.time
            is OrderStatus.WaitingForCourier -> orderStatus.time
            is OrderStatus.PickingOrder -> orderStatus.time
            is OrderStatus.OnTheWay -> orderStatus.time
            is OrderStatus.Arriving -> null
        }
        // Emitted in the order payment message, delivery title, estimate. The first and last
        // may be null; the title never is.
        viewModel.mutableOrderState.emit(StringTriple(paymentMessage, deliveryTitle, estimate))
    }
}
