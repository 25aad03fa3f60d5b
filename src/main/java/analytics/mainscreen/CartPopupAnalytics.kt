/*
 * Holds only an analytics listener and declares no methods of its own.
 */
package analytics.mainscreen

import app.analytics5.ResultListener

class CartPopupAnalytics(val analytics: ResultListener)
