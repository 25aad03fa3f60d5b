package ua.obdavo.app.ui.payment.finish

/**
 * The payment states that decide how the finish screen handles a back press; the state collector
 * sets OTHER while the payment runs (Idle) and IS_PAID on success.
 */
object PaymentStatusNames {
    const val OTHER = 1
    const val CREATED = 2
    const val IS_PAID = 3
}
