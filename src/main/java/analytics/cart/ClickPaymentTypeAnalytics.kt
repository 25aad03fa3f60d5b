/*
 * Keeps a private analytics result listener given at construction.
 */
package analytics.cart

import app.analytics5.ResultListener

class ClickPaymentTypeAnalytics(private val analytics: ResultListener)
