/*
 * Fans each screen state out to every consumer registered in the list, in the list's iteration
 * order.
 */
package calnevik

import app.cancellation.CancellationScreenState
import consumer.ModelConsumer
import consumerlist.ConsumerList

class CompositeRenderer : ConsumerList<CancellationScreenState>(), ModelConsumer<CancellationScreenState> {
    override fun accept(model: CancellationScreenState) {
        for (consumer in consumers) {
            consumer.accept(model)
        }
    }
}
