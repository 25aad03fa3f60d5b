/*
 * Closes the country codes sheet on back press by hiding the keyboard through the fragment's
 * activity and then navigating up with the fragment's nav controller.
 */
package countrycodes

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda
import ua.obdavo.app.ui.profile.authorization.country_codes.CountryCodesBottomSheetFragment
import app.ui2.hideKeyboard

class CloseBottomSheetLambda(
    private val fragment: CountryCodesBottomSheetFragment
) : Lambda<Unit>(1), Function1<OnBackPressedCallback, Unit> {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.requireActivity().hideKeyboard()
        fragment.findNavController().navigateUp()
    }
}
