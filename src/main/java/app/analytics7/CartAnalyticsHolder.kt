/*
 * Wraps one ResultListener, exposed as analytics, in a separate holder type.
 */
package app.analytics7

import app.analytics5.ResultListener

class CartAnalyticsHolder(val analytics: ResultListener)
