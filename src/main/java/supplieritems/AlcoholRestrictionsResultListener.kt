/*
 * Turns the result of the alcohol age-restriction dialog into an age confirmation on the supplier
 * items view model.
 */
package supplieritems

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.ui.profile2.BottomAlertDialogFragment

class AlcoholRestrictionsResultListener(private val fragment: SupplierItemsFragment) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "KEY_ALCOHOL_RESTRICTIONS_DIALOG1" -> {
                // A missing action string is ignored. An unknown name makes valueOf throw. Only
                // POSITIVE counts as confirmed; any other action passes false.
                result.getString("KEY_RESULT_USER_ACTION")?.let {
                    fragment.viewModel.onAgeConfirmed(
                        BottomAlertDialogFragment.ResultAction.valueOf(it)
                            == BottomAlertDialogFragment.ResultAction.POSITIVE
                    )
                }
            }
        }
    }

}
