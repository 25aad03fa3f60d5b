/*
 * Identifies which of the two notification kinds a switch changes.
 */
package ua.obdavo.app.ui.profile.notificationsettings

enum class NotificationType {
  PUSH, EMAIL
}
