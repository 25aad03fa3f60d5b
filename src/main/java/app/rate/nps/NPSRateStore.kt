/*
 * Builds the MVIKotlin store from NPSRateComponents, starting at the default NPSRateState; the
 * executor factory returns the same executor instance on every call.
 */
package app.rate.nps

import com.arkivanov.mvikotlin.core.store.Store

class NPSRateStore(components: NPSRateComponents) :
    Store<NPSRateIntent, NPSRateState, NPSRateNavigation> by components.storeFactory.create(
        name = "NPSRateStore",
        initialState = NPSRateState(),
        executorFactory = components::executor,
        reducer = components.reducer,
    )
