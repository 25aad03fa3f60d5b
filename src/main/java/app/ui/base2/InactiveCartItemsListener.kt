/*
 * Handles the answer to the alert shown when cart items have become inactive. It reads which
 * button was pressed. On the positive one it starts a coroutine through the fragment's view model
 * that applies the delivery time kept in the error state and updates the cart with the inactive
 * items. Any other answer does nothing.
 */
package app.ui.base2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.ui.profile2.BottomAlertDialogFragment
import app.ui.base2.OrderDeliveryTimeOptionsViewModel.UiEvent as DeliveryTimeOptionsState

class InactiveCartItemsListener(
    private val fragment: OrderDeliveryTimeOptionsFragment,
    private val inactiveState: DeliveryTimeOptionsState.Error.CartItemsBecomeInactive
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "KEY_REQUEST_ALERT_DIALOG" -> {
                // An absent or empty action string leaves this null, which falls to the else
                // branch. A non-empty string that names no ResultAction constant makes valueOf
                // throw IllegalArgumentException.
                val onClickedButton = result.getString("KEY_RESULT_USER_ACTION")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { action ->
                        BottomAlertDialogFragment.ResultAction.valueOf(action)
                    }
                when (onClickedButton) {
                    BottomAlertDialogFragment.ResultAction.POSITIVE -> {
                        fragment.viewModel.launchBlock(fragment.viewModel.exceptionHandler) {
                            SetDeliveryTimeAndUpdateCartCoroutine(
                                fragment.viewModel,
                                inactiveState.inactiveCartItems.orEmpty(),
                                inactiveState.selectedDeliveryTime
                            ).run()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
