/*
 * Declares the inputs a reorder flow accepts: five commands without arguments, and one request
 * that carries an order id and an optional analytics source.
 */
package reorder

import analytics.events2.ReorderAnalytics

sealed class ReorderAction {
    object Idle : ReorderAction()
    object Start : ReorderAction()
    object Cancel : ReorderAction()
    object Retry : ReorderAction()
    object Dismiss : ReorderAction()
    data class TryMakeReorder(
        val orderId: Long,
        val origin: ReorderAnalytics.ReorderSource?,
    ) : ReorderAction()
}
