package prefs

/**
 * The preferences holder the notification settings screen is given; the screen calls nothing on it.
 */
class Preferences
