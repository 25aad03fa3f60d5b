/*
 * Checks whether the system allows notifications for the app and passes the answer to the
 * fragment's router for logging. requireContext throws if the fragment is not attached.
 */
package phoneauth

import androidx.core.app.NotificationManagerCompat
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment

class SendNotificationPermissionEvent(
  private val fragment: AuthorizationPhoneFragment,
) {
  suspend operator fun invoke() {
    val logPermission = fragment.router
    val isOn = NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()
    logPermission.logNotificationPermission(isOn)
  }
}
