package app.supplierdetails

import composite.ConsumerList
import model.ModelConsumer
import supplierdetails.CyraNorDetailsState

class CompositeModelDelegate : ConsumerList<CyraNorDetailsState>(), ModelConsumer<CyraNorDetailsState> {
    /**
     * Forwards each model to every registered consumer, in list order.
     */
    override fun dispatchModel(model: CyraNorDetailsState) {
        consumers.forEach { it.dispatchModel(model) }
    }
}
