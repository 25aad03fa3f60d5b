/*
 * Bundles the store factory, executor and reducer that ReorderStoreImpl uses to build its store.
 */
package reorder

import com.arkivanov.mvikotlin.core.store.StoreFactory

class ReorderDependencies(
    val storeFactory: StoreFactory,
    val executor: ReorderExecutor,
    val reducer: ReorderReducer
)
