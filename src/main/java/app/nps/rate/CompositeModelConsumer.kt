package app.nps.rate

import app.rate.nps.NPSRateState
import consumer.ModelConsumer
import consumerlist.ConsumerList

/**
 * Collects observers for view-model state so each UI piece can react to the same store output.
 */
class CompositeModelConsumer : ConsumerList<NPSRateState>(), ModelConsumer<NPSRateState> {
    override fun accept(model: NPSRateState) {
        // Items get the same model in order. A throwing item stops the rest.
        for (item in consumers) {
            item.accept(model)
        }
    }
}
