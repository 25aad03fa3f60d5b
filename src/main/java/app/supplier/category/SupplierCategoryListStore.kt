/*
 * Delegates the whole Store interface to an instance the factory builds from the bundled parts,
 * starting from a default State; each executor factory call returns the one stored executor.
 */
package app.supplier.category

import com.arkivanov.mvikotlin.core.store.Store

internal class SupplierCategoryListStore(
    components: StoreComponents,
) : Store<SupplierCategoryListAction, State, SupplierCategoryListEffect> by components.storeFactory.create(
    name = "SupplierCategoryListStoreFactory",
    initialState = State(),
    bootstrapper = components.bootstrapper,
    executorFactory = components::executor,
    reducer = components.reducer,
)
