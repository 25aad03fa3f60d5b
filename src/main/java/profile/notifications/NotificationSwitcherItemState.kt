/*
 * One notification toggle row: a string resource title, an optional notification type and whether
 * the switch is on.
 */
package profile.notifications

import androidx.annotation.StringRes
import ua.obdavo.app.ui.profile.notificationsettings.NotificationType

data class NotificationSwitcherItemState(
    @StringRes val title: Int,
    val type: NotificationType?,
    val isSwitcherOn: Boolean
)
