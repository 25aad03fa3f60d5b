package common.app.main.utils.lifecycle

/** Whether the app is in front of the user or behind. */
enum class AppState {
    FOREGROUND,
    BACKGROUND,
}
