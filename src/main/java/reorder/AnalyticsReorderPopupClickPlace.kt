package reorder

/**
 * Int codes of the reorder popup's buttons, as ReorderAnalytics.logReorderPopupClick reads them:
 * FORWARD clears the cart, BACKWARD goes on browsing, STAY views the supplier.
 */
object AnalyticsReorderPopupClickPlace {
    const val FORWARD = 0
    const val BACKWARD = 1
    const val STAY = 2
}
