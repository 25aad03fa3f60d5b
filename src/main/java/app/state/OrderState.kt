/*
 * Models whether an order exists. Present may still hold a null order.
 */
package app.state

import app.order2.PendingOrder

sealed class OrderState {

  object Absent : OrderState()

  data class Present(val order: PendingOrder?) : OrderState()
}
