package events

import app.analytics5.ResultListener

/** Analytics of the app's launch: hands its events to the app's ResultListener. */
class LaunchAnalytics(
    val analytics: ResultListener,
)
