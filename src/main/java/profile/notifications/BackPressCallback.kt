package profile.notifications

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.profile.notificationsettings.NotificationSettingsFragment

class BackPressCallback(
    private val fragment: NotificationSettingsFragment,
) : (OnBackPressedCallback) -> Unit {
    /**
     * System back is handled by the presenter's onBackPressed.
     */
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.presenter.onBackPressed()
    }
}
