package reporting

import app.analytics5.ResultListener
import prefs.AppPreferences

/** Reporter of analytics: hands its events to the app's ResultListener. */
class AnalyticsReporter(
    val analytics: ResultListener,
    val appPreferences: AppPreferences,
)
