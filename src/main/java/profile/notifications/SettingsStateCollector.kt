/*
 * Renders each notification settings state on the fragment. Data rebuilds the switch list, binds
 * presenter items to the fragment and submits the list to the adapter. Error shows a long snackbar
 * and logs the throwable. Loading only shows the container, and other states change nothing beyond
 * hiding it.
 */
package profile.notifications

import app.view.setVisible
import com.xwray.groupie.Group
import app.layouts.ListItemLayout
import app.notifications.NotificationSwitcherItem
import `is`.NotificationSettingsPresenter
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.notificationsettings.NotificationSettingsFragment
import ua.obdavo.app.ui.profile.notificationsettings.NotificationType

class SettingsStateCollector(
    private val fragment: NotificationSettingsFragment,
) : FlowCollector<NotificationSettingsState> {
    override suspend fun emit(value: NotificationSettingsState) {
        val isLoading = value is NotificationSettingsState.Loading
        // Set before the when, so every state other than Loading, Data and Error included, hides
        // the container.
        fragment.binding?.container?.setVisible(isLoading)
        when (value) {
            is NotificationSettingsState.Data -> {
                val items: List<Group> =
                    buildList {
                        // The list always begins with ListItemLayout(1), followed by the push
                        // switch.
                        add(ListItemLayout(1))
                        add(
                            NotificationSwitcherItem(
                                state =
                                    NotificationSwitcherItemState(
                                        title = R.string.profile_details_push_notifications_toggle,
                                        type = NotificationType.PUSH,
                                        isSwitcherOn = value.isPushConsented,
                                    ),
                            ),
                        )
                        // The email switch appears only for authorized users, so unauthorized Data
                        // gives two items and authorized Data gives three.
                        if (value.isAuthorized) {
                            add(
                                NotificationSwitcherItem(
                                    state =
                                        NotificationSwitcherItemState(
                                            title = R.string.profile_details_push_notifications_toggle_email,
                                            type = NotificationType.EMAIL,
                                            isSwitcherOn = value.isEmailConsented,
                                        ),
                                ),
                            )
                        }
                    }
                // Only items that implement NotificationSettingsPresenter are bound. Items of any
                // other type are submitted without it.
                val presenters: List<NotificationSettingsPresenter> =
                    items.filterIsInstance(
                        NotificationSettingsPresenter::class.java,
                    )
                presenters.forEach { presenter ->
                    presenter.bind(fragment)
                }
                fragment.adapter.submit(items)
            }

            is NotificationSettingsState.Error -> {
                val t = value.throwable
                // Falls back to the generic error string when the throwable has no localized
                // message; the same text is shown and logged.
                val msg = t.localizedMessage ?: fragment.getString(R.string.exception_general)
                Snackbar.make(fragment.requireView(), msg, Snackbar.LENGTH_LONG).show()
                // The log tag is the fragment's runtime class name.
                fragment.uiLogger
                    .withTag(fragment.javaClass.simpleName)
                    .logError(t, msg)
            }

            else -> Unit
        }
    }
}
