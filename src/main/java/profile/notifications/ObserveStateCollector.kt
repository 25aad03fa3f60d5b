/*
 * Suspends while the view model's state is collected, rendering each value with a
 * SettingsStateCollector.
 */
package profile.notifications

import ua.obdavo.app.ui.profile.notificationsettings.NotificationSettingsFragment

class ObserveStateCollector(
    private val fragment: NotificationSettingsFragment,
) {
    suspend fun observe() {
        fragment.viewModel.state.collect(SettingsStateCollector(fragment))
    }
}
