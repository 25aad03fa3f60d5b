/*
 * Bundles the store factory with the executor, reducer and bootstrapper that
 * SupplierCategoryListStore hands to it.
 */
package app.supplier.category

import com.arkivanov.mvikotlin.core.store.StoreFactory

internal class StoreComponents(
    val storeFactory: StoreFactory,
    val executor: SupplierCategoryListExecutor,
    val reducer: SupplierCategoryListReducer,
    val bootstrapper: SupplierCategoryListBootstrapper,
)
