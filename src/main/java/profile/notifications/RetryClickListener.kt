package profile.notifications

import android.view.View
import ua.obdavo.app.ui.profile.notificationsettings.NotificationSettingsFragment

class RetryClickListener(
    private val fragment: NotificationSettingsFragment,
) : View.OnClickListener {
    /**
     * A retry click does the same as back and navigates up.
     */
    override fun onClick(v: View) {
        fragment.navController.navigateUp()
    }
}
