/*
 * Reacts to the result of a bottom alert dialog shown from the home screen, turning the user's
 * choice into view model and map actions.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.ui.profile2.BottomAlertDialogFragment.ResultAction
import ua.obdavo.app.ui.main.v2.HomeScreenFragment

class PocketDialogResultListener(
    private val fragment: HomeScreenFragment
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // If the action string is missing, handling ends silently. A string that names no
        // ResultAction makes valueOf throw IllegalArgumentException.
        val resultAction = result.getString("KEY_RESULT_USER_ACTION")?.let {
            ResultAction.valueOf(it)
        } ?: return

        when (resultAction) {
            // Only the positive choice opens the map, and it reports the user action before doing
            // so.
            ResultAction.POSITIVE -> {
                fragment.homeViewModel.onUserAction()
                fragment.openMap()
            }

            ResultAction.NEGATIVE -> {
                fragment.homeViewModel.onUserAction()
            }
            // Cancel changes nothing, so onUserAction is not reported.
            ResultAction.CANCEL -> Unit
        }
    }
}
