/*
 * Click handler that opens the order details screen for the current order. It acts only when the
 * view model has a current order id and its UI state is a Success; otherwise the click does
 * nothing. The delivery type of that order picks the static or the dynamic details destination.
 */
package app.payment.finish

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.init.GlobalToOrderDetailsDynamicFragment
import app.init.GlobalToOrderDetailsStaticFragment
import app.payment2.PaymentResult
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment
import ua.obdavo.domain.models.DeliveryMethod

class OrderDetailsClickListener(
        private val fragment: PaymentFinishFragment
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            fragment.viewModel.currentOrderId
                ?.let { orderId ->
                    (fragment.viewModel.uiState.value as? PaymentResult.Success)
                        ?.let { state ->
                            val direction: NavDirections =
                                when (state.order.deliveryType) {
                                    // Orders delivered by the supplier use the static details
                                    // screen, with both review and rejection reason turned off.
                                    // Every other delivery type goes to the dynamic screen.
                                    DeliveryMethod.BY_SUPPLIER ->
                                        GlobalToOrderDetailsStaticFragment(
                                            orderId = orderId,
                                            openReviewRightAway = false,
                                            showRejectionReason = false
                                        )

                                    else -> GlobalToOrderDetailsDynamicFragment(orderId = orderId)
                                }
                            // Popping up to the home screen, not inclusively, removes every back
                            // stack entry above home. Back from order details therefore returns to
                            // home rather than to this screen.
                            fragment.navController.navigate(
                                direction.actionId,
                                direction.arguments,
                                NavOptions.Builder()
                                    .setPopUpTo(R.id.homeScreenFragment, false)
                                    .build()
                            )
                        }
                }
        }
    }
