/*
 * Handles the answer to the alert about a closed supplier. The positive button starts a coroutine
 * that applies the delivery time held in the error state and clears the cart. The negative button
 * closes the options dialog. Both record the choice through logCartNeedsToBeClearedAlertShown, and
 * a missing or empty answer does nothing.
 */
package app.ui.base2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.ui.profile2.BottomAlertDialogFragment
import app.ui.base2.OrderDeliveryTimeOptionsViewModel.UiEvent as DeliveryTimeOptionsState

class SupplierClosedDialogListener(
    private val fragment: OrderDeliveryTimeOptionsFragment,
    private val supplierClosedState: DeliveryTimeOptionsState.Error.SupplierClosed
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "KEY_REQUEST_ALERT_DIALOG" -> {
                // An absent or empty string gives null and reaches the else branch. An unknown
                // non-empty string makes valueOf throw IllegalArgumentException.
                val onClickedButton = result.getString("KEY_RESULT_USER_ACTION")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { action ->
                        BottomAlertDialogFragment.ResultAction.valueOf(action)
                    }
                when (onClickedButton) {
                    BottomAlertDialogFragment.ResultAction.POSITIVE -> {
                        fragment.viewModel.launchBlock(fragment.viewModel.exceptionHandler) {
                            // Uses the delivery time captured when the error was raised, not the
                            // view model's current state.
                            SetDeliveryTimeAndClearCartCoroutine(
                                fragment.viewModel,
                                supplierClosedState.selectedDeliveryTime
                            ).run()
                        }
                        // true records that the user accepted clearing the cart; the call comes
                        // right after the launch call above.
                        fragment.viewModel.logCartNeedsToBeClearedAlertShown(true)
                    }
                    BottomAlertDialogFragment.ResultAction.NEGATIVE -> {
                        fragment.dismiss()
                        // false records that the user declined clearing the cart, after the dialog
                        // has been asked to close.
                        fragment.viewModel.logCartNeedsToBeClearedAlertShown(false)
                    }
                    else -> Unit
                }
            }
        }
    }
}
