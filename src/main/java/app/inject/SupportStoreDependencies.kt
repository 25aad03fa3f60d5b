/*
 * Holds everything SupportStore needs to build its wrapped store.
 */
package app.inject

import com.arkivanov.mvikotlin.core.store.StoreFactory

class SupportStoreDependencies(
    val storeFactory: StoreFactory,
    val executor: SupportExecutor,
    val reducer: StateReducer
)
