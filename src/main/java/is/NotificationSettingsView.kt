/*
 * View contract through which a presenter sets each notification type's checked state.
 */
package `is`

import app.ui.base.EpoxyHolderBase
import ua.obdavo.app.ui.profile.notificationsettings.NotificationType

interface NotificationSettingsView : EpoxyHolderBase {
    fun setNotificationChecked(type: NotificationType, checked: Boolean)
}
