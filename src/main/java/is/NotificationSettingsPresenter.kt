/*
 * Presenter contract that binds data into a NotificationSettingsView.
 */
package `is`

import app.ui.base.ItemBinder

interface NotificationSettingsPresenter : ItemBinder<NotificationSettingsView>
