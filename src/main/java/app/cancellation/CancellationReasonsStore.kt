/*
 * Implements the Store interface by delegating to a store built by the injected factory, starting
 * from a default CancellationScreenState; the executor factory hands back the same injected
 * executor on every call.
 */
package app.cancellation

import com.arkivanov.mvikotlin.core.store.Store

class CancellationReasonsStore(
    dependencies: CancellationReasonsDependencies,
) : Store<CancellationIntent, CancellationScreenState, CancellationSignal> by dependencies.storeFactory.create(
    name = "CancellationReasonsStoreFactory",
    initialState = CancellationScreenState(),
    bootstrapper = dependencies.bootstrapper,
    executorFactory = { dependencies.executor },
    reducer = dependencies.reducer
)
