package app.cart2

import app.order2.PendingOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.state.OrderState

public class PaymentStateFlow(private val upstream: Flow<Any?>) : Flow<PendingOrder> {
  override suspend fun collect(collector: FlowCollector<PendingOrder>) {
    upstream.collect {
      // Unlike PaymentEventFlow, this throws on any value that is not a present order, and on a
      // present state that holds no order.
      val order = (it as OrderState.Present).order
      collector.emit(requireNotNull(order))
    }
  }
}
