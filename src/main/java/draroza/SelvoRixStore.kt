/*
 * Delegates to a factory-built store that starts with an empty order list and always reuses the
 * injected executor.
 */
package draroza

import com.arkivanov.mvikotlin.core.store.Store

class SelvoRixStore(storeDependencies: StoreDependencies) :
    Store<Intent, State, Label>  by storeDependencies.storeFactory
.create(
    name = "SelvoRixStoreFactory",
    initialState = State.Data(),
    executorFactory = { storeDependencies.executor },
    reducer = storeDependencies.reducer,
)
