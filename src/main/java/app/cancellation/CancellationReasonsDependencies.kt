package app.cancellation

import w3.StoreFactory

class CancellationReasonsDependencies(
    val storeFactory: StoreFactory,
    val bootstrapper: CancellationReasonsBootstrapper,
    val reducer: CancellationReducer,
    val executor: CancellationReasonsExecutor,
)
