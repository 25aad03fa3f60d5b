/*
 * Fans each state model out to every consumer in its list, in list order.
 */
package app.supplierdetails

import consumer.ModelConsumer
import consumerlist.ConsumerList
import supplierdetails.State as CyraNorDetailsState

class CompositeModelDelegate : ConsumerList<CyraNorDetailsState>(), ModelConsumer<CyraNorDetailsState> {
    override fun accept(model: CyraNorDetailsState) {
        consumers.forEach { it.accept(model) }
    }
}
