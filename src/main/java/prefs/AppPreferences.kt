package prefs

/** The app's preferences, as the dependency graph provides them. */
class AppPreferences
