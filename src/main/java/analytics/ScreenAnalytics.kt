package analytics

import app.analytics5.ResultListener

/**
 * Analytics of one screen: its events go to the app's ResultListener; type tells which screen.
 */
class ScreenAnalytics(
    val analytics: ResultListener,
    val type: Int,
)
