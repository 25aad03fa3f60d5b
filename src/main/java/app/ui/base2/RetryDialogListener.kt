/*
 * Handles the answer to the alert about a delivery time that is too early. The positive button
 * reopens the time picker, the negative one closes the options dialog, and a missing or empty
 * answer does nothing.
 */
package app.ui.base2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.ui.profile2.BottomAlertDialogFragment

class RetryDialogListener(
    private val fragment: OrderDeliveryTimeOptionsFragment,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "KEY_REQUEST_ALERT_DIALOG" -> {
                // An unknown non-empty action string makes valueOf throw IllegalArgumentException.
                val onClickedButton = result.getString("KEY_RESULT_USER_ACTION")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { action ->
                        BottomAlertDialogFragment.ResultAction.valueOf(action)
                    }
                when (onClickedButton) {
                    BottomAlertDialogFragment.ResultAction.POSITIVE -> {
                        // lastKnownId == 0 reopens the picker for today; any other value reopens
                        // it for tomorrow.
                        fragment.showTimePicker(fragment.viewModel.lastKnownId == 0)
                    }
                    BottomAlertDialogFragment.ResultAction.NEGATIVE -> fragment.dismiss()
                    else -> Unit
                }
            }
        }
    }
}
