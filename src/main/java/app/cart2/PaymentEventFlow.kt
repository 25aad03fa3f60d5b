/*
 * Filters an untyped upstream flow down to present order states.
 */
package app.cart2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.state.OrderState

// Keeps only present order states.
public class PaymentEventFlow(private val upstream: Flow<Any?>) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    // Other values, null included, are skipped rather than failing, and matches pass on uncast as
    // Any.
    upstream.collect {
      if (it is OrderState.Present) {
        collector.emit(it)
      }
    }
  }
}
