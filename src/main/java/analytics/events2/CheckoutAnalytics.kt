/*
 * Wraps a ResultListener, exposed as a public property, for checkout analytics.
 */
package analytics.events2

import app.analytics5.ResultListener

class CheckoutAnalytics(
    val analytics: ResultListener,
) {
}
