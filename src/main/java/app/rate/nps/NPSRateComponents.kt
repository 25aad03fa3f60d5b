/*
 * Groups the store factory, executor and reducer that NPSRateStore builds its store from.
 */
package app.rate.nps

import com.arkivanov.mvikotlin.core.store.StoreFactory

class NPSRateComponents(
    val storeFactory: StoreFactory,
    val executor: NPSRateExecutor,
    val reducer: NPSRateReducer
)
