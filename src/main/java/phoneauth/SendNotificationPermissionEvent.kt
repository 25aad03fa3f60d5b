package phoneauth

import notifications.NotificationPermissionChecker
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment

class SendNotificationPermissionEvent(
  private val fragment: AuthorizationPhoneFragment,
) {
  suspend operator fun invoke() {
    val logPermission = fragment.logPermission
    // requireContext throws if the fragment is detached, so invoke only while it is attached.
    val isOn = NotificationPermissionChecker(fragment.requireContext()).isGranted()
    logPermission.log(isOn)
  }
}
