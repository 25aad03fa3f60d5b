/*
 * Fans each item list state out to every consumer registered in the inherited consumer list, so
 * several observers receive one model.
 */
package app.ui.categoryitemlist

import consumer.ModelConsumer
import consumerlist.ConsumerList
import obnovik.categorydetails.mvi.ItemListState

internal class CompositeModelObserver : ConsumerList<ItemListState>(), ModelConsumer<ItemListState> {

    override fun accept(model: ItemListState) {
        consumers.forEach { (it as ModelConsumer<ItemListState>).accept(model) }
    }
}
