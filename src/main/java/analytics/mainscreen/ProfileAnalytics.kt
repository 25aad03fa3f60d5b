package analytics.mainscreen

import app.analytics5.ResultListener

/**
 * Carries only the analytics listener, and no events are defined here.
 */
class ProfileAnalytics(val analytics: ResultListener)
