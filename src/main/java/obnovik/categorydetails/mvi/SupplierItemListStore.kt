package obnovik.categorydetails.mvi

import b4.a_2
import b4.b_2
import w3.d_2

class SupplierItemListStore(dependencies: StoreDependencies) : d_2<ItemListIntent, ItemListState, ItemListLabel> {

    /**
     * Built from the initial ItemListState(); the executor lambda hands back the same injected
     * instance on every call.
     */
    private val store = dependencies.storeFactory.a(
        "SupplierItemListStoreFactory",
        ItemListState(),
        dependencies.bootstrapper,
        { dependencies.executor },
        dependencies.reducer
    )

    /**
     * Every override forwards straight to the wrapped store.
     */
    override fun a(intent: ItemListIntent) {
        store.a(intent)
    }

    override val state: ItemListState
        get() = store.state

    override fun b(observer: b_2<ItemListState>): a_2 {
        return store.b(observer)
    }

    override fun c(observer: b_2<ItemListState>): a_2 {
        return store.c(observer)
    }

    override fun d() {
        store.d()
    }
}
