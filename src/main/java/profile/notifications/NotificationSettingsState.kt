/*
 * Screen states for notification settings: loading, a successful update, a failure that carries
 * its throwable, and loaded consent data.
 */
package profile.notifications

sealed class NotificationSettingsState {

    object Loading : NotificationSettingsState()

    object Success : NotificationSettingsState()

    /**
     * Keeps the throwable so the screen can react to the specific failure.
     */
    data class Error(val throwable: Throwable) : NotificationSettingsState()

    data class Data(
        val isAuthorized: Boolean,
        val isPushConsented: Boolean,
        val isEmailConsented: Boolean,
    ) : NotificationSettingsState()
}
