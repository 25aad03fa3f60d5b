package app.ui.categoryitemlist

import app.mvi.ConsumerList
import app.mvi.ModelConsumer
import obnovik.categorydetails.mvi.ItemListState

internal class CompositeModelObserver : ConsumerList<ItemListState>(), ModelConsumer<ItemListState> {

    override fun consume(model: ItemListState) {
        // Every registered consumer must be a ModelConsumer, or this cast throws.
        consumers.forEach { (it as ModelConsumer<ItemListState>).consume(model) }
    }
}
