package app.nps.rate

import app.rate.nps.NPSRateState

/**
 * Collects observers for view-model state so each UI piece can react to the same store output.
 */
class CompositeModelConsumer : x3.a_2<NPSRateState>(), y3.a_2<NPSRateState> {
    override fun a(model: NPSRateState) {
        // Items get the same model in order. A throwing item stops the rest.
        for (item in a) {
            item.a(model)
        }
    }
}
