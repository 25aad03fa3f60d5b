/*
 * Bundles the factory and components that SupplierItemListStore passes to StoreFactory.create.
 */
package obnovik.categorydetails.mvi

import com.arkivanov.mvikotlin.core.store.StoreFactory

class StoreDependencies(
    val storeFactory: StoreFactory,
    val executor: SupplierItemListExecutor,
    val reducer: SupplierItemListReducer,
    val bootstrapper: SupplierItemListBootstrapper
)
