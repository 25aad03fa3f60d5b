/*
 * A function object used as an OnBackPressedCallback handler that navigates up from the
 * notification settings fragment; the callback argument is not used.
 */
package profile.notifications

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.profile.notificationsettings.NotificationSettingsFragment

class BackPressCallback(
    private val fragment: NotificationSettingsFragment,
) : (OnBackPressedCallback) -> Unit {
    /**
     * System back leaves the screen by navigating up.
     */
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.navController.navigateUp()
    }
}
