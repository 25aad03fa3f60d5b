/*
 * Serves as a back-press action: it ignores the given callback and moves the settings fragment to
 * the profile container with both destination arguments set to -1.
 */
package settings

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.settings.SettingsFragment

class NavigateToProfileHandler(
    private val fragment: SettingsFragment,
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) = fragment.navigateTo(
        fragmentDestination = R.id.profileFragmentContainer,
        navDirections = SettingsToProfileContainerAction(-1, -1),
    )
}
