package app.nps.rate

import app.rate.nps.NPSRateState

/**
 * Declared infix so a state can be written as "state forwardModel consumer".
 */
infix fun NPSRateState.forwardModel(itemConsumer: y3.a_2<NPSRateState>) {
    itemConsumer.a(this)
}
