/*
 * Passes the user's answer from the alcohol restrictions dialog, which PortionsFragment opens
 * under KEY_ALCOHOL_RESTRICTIONS_DIALOG, on to the fragment's view model.
 */
package food.portionselect

import app.ui.profile2.BottomAlertDialogFragment
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class AlcoholDialogResultListener(private val fragment: PortionsFragment) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "KEY_ALCOHOL_RESTRICTIONS_DIALOG" -> {
                val result = bundle.getString("KEY_RESULT_USER_ACTION")
                if (result != null) {
                    // Only POSITIVE counts as confirmed, and a missing result is ignored; valueOf
                    // throws if the string names no ResultAction.
                    val confirmed = BottomAlertDialogFragment.ResultAction.valueOf(result) ==
                        BottomAlertDialogFragment.ResultAction.POSITIVE
                    with(fragment) {

                        viewModel.apply {
                            // The same answer sets the weight limit flag and is reported as the
                            // age confirmation.
                            weightLimitReached = confirmed
                            ageConfirmed(confirmed)
                        }
                    }
                }
            }
        }
    }
}
