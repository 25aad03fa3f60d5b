/*
 * Handles the pay button by starting PayClickCoroutine for a loaded state, then routing by payment
 * method. It shows a limit dialog when the weight limit is exceeded, and otherwise runs a review
 * or payment-method action at the current destination. The coroutine is only launched, so the
 * routing below runs without waiting for it.
 */
package app.cart2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui2.asLoadedOrNull
import app.ui2.requireData
import app.payment.PaymentOption.PaymentType
import app.ui.bottomdialog.BottomDialogParams
import app.ui.bottomdialog.BottomDialogFragment
import ua.obdavo.app.R
import ua.obdavo.app.ui.cart.CartFragment

class PayClickListener(
    private val fragment: CartFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            // Nothing is launched when the state isn't loaded, but the code after this still runs.
            viewModel.stateFlow.asLoadedOrNull()?.let { data ->
                lifecycleScope.launch {
                    PayClickCoroutine(fragment, data).run()
                }
            }

            // Built-in payment methods are stored under reserved negative ids
            val checkedPayment = when (viewModel.stateFlow.requireData().order.paymentDetails.method) {
                -2L -> PaymentType.CARD
                -3L -> PaymentType.CASH
                -4L -> PaymentType.GPAY
                -5L -> PaymentType.IDEAL
                -6L -> PaymentType.MULTIBANCO
                else -> PaymentType.EMPTY
            }

            // The weight-limit check comes first, so even GPay ends in the dialog when it holds.
            if (viewModel.stateFlow.requireData().hasWeightLimitExceeded) {
                val orderSum = viewModel.stateFlow.requireData().prices.orderPrice
                // Throws when no slot is selected or the selected slot has no maxSum.
                val maxSum = requireNotNull(viewModel.stateFlow.requireData().selectedSlot?.maxSum)

                val orderSumSalt = orderSum.format(requireContext(), false)
                val maxSumSalt = maxSum.format(requireContext(), false)
                val currencyCode = orderSum.currency.name

                val bottomDialogParams = BottomDialogParams(
                    title = getString(R.string.cart_details_alert_exceeded_payment_limit_cash_title),
                    subtitle = getString(R.string.cart_details_alert_exceeded_payment_limit_cash_subtitle, orderSumSalt, maxSumSalt, currencyCode),
                    primaryButtonText = getString(R.string.limit_reached_positive)
                )
                BottomDialogFragment().apply {
                    // The dialog reads its params from this single parcelable entry.
                    arguments = Bundle(1).apply { putParcelable("dialog_data", bottomDialogParams) }
                    onPositiveButtonClick = EmptyAction
                    onNegativeButtonClick = null
                    onDismiss = null
                }.show(childFragmentManager, "OrderSelectFragment")
            } else if (checkedPayment == PaymentType.GPAY) {
                // For example, method -4 maps to GPAY and reaches this branch; 0 is used as the id
                // when the nav controller has no current destination.
                runWithDestination(
                    navController.currentDestination?.id ?: 0,
                    autoPayment = true,
                    action = ReviewCartAction(this)
                )
            } else {
                // Any other method goes to PaymentMethodClickAction with its type, including
                // unmapped ids such as 7, which give EMPTY.
                runWithDestination(
                    navController.currentDestination?.id ?: 0,
                    autoPayment = true,
                    action = PaymentMethodClickAction(checkedPayment, this)
                )
            }
        }
    }
}
