package promocodes

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.profile.promocodes.PromocodeFragment

/** Performs a custom action when back is pressed. */
class BackPressCallback(
    enabled: Boolean,
    private val fragment: PromocodeFragment,
) : OnBackPressedCallback(enabled) {

    /**
     * Back reaches the fragment only while this callback is enabled.
     */
    override fun handleOnBackPressed() {
        fragment.handleOnBackPressed()
    }
}
