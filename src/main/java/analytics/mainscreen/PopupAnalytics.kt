/*
 * Holds only an analytics listener and declares no methods.
 */
package analytics.mainscreen

import app.analytics5.ResultListener

class PopupAnalytics(
    val analytics: ResultListener
)
