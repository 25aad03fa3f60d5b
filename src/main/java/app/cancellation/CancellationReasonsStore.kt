package app.cancellation

import w3.Store

class CancellationReasonsStore(
    dependencies: CancellationReasonsDependencies,
) : Store<CancellationIntent, CancellationScreenState, CancellationSignal> by dependencies.storeFactory.create(
    name = "CancellationReasonsStoreFactory",
    initialState = CancellationScreenState(),
    bootstrapper = dependencies.bootstrapper,
    executorSupplier = { dependencies.executor },
    reducer = dependencies.reducer
)
