package reorder

import mvi.StoreFactory

/**
 * The executor and reducer are passed as-is into ReorderStoreImpl's store.
 */
class ReorderDependencies(
    val storeFactory: StoreFactory,
    val executor: ReorderExecutor,
    val reducer: ReorderReducer
)
