package obnovik.categorydetails.mvi

import w3.e_2

/**
 * Holds everything the store needs, so it can be built from one argument.
 */
class StoreDependencies(
    val storeFactory: e_2,
    val executor: SupplierItemListExecutor,
    val reducer: SupplierItemListReducer,
    val bootstrapper: SupplierItemListBootstrapper
)
