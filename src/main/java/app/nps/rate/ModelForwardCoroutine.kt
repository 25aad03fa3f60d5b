/*
 * Infix helper passing a state to a single consumer.
 */
package app.nps.rate

import consumer.ModelConsumer
import app.rate.nps.NPSRateState

infix fun NPSRateState.forwardModel(itemConsumer: ModelConsumer<NPSRateState>) {
    itemConsumer.accept(this)
}
