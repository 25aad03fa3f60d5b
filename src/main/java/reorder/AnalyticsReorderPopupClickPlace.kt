package reorder

/**
 * Int codes of the reorder popup's buttons, numbered from 1 as ReorderAnalytics.logReorderPopupClick
 * reads them: FORWARD clears the cart, BACKWARD goes on browsing, STAY views the supplier.
 */
object AnalyticsReorderPopupClickPlace {
    const val FORWARD = 1
    const val BACKWARD = 2
    const val STAY = 3
}
