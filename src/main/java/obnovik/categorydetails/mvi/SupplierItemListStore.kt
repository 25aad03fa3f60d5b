/*
 * Builds one MVIKotlin store from the given dependencies and forwards every Store member to it, so
 * callers work only with the item list intent, state and label types.
 */
package obnovik.categorydetails.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

class SupplierItemListStore(dependencies: StoreDependencies) : Store<ItemListIntent, ItemListState, ItemListLabel> {

    /**
     * The executor factory returns the same executor instance on each call rather than building a
     * new one.
     */
    private val store = dependencies.storeFactory.create(
        name = "SupplierItemListStoreFactory",
        initialState = ItemListState(),
        bootstrapper = dependencies.bootstrapper,
        executorFactory = { dependencies.executor },
        reducer = dependencies.reducer
    )

    override fun accept(intent: ItemListIntent) {
        store.accept(intent)
    }

    override val state: ItemListState
        get() = store.state

    override fun states(observer: Observer<ItemListState>): Disposable {
        return store.states(observer)
    }

    override fun labels(observer: Observer<ItemListLabel>): Disposable {
        return store.labels(observer)
    }

    override fun dispose() {
        store.dispose()
    }
}
