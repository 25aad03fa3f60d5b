/*
 * Records push and email consent, and either value may be null.
 */
package app.menu

data class NotificationsConsent(
    val isPushConsented: Boolean?,
    val isEmailConsented: Boolean?
)
