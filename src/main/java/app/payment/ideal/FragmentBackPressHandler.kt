/*
 * On back press, first hides the soft keyboard of the fragment's activity, then navigates up with
 * the fragment's navController.
 */
package app.payment.ideal

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.payment.stripe.IDealDetailsFragment
import app.ui2.hideKeyboard

class FragmentBackPressHandler(
    private val fragment: IDealDetailsFragment
) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        fragment.requireActivity().hideKeyboard()
        fragment.navController.navigateUp()
    }
}
