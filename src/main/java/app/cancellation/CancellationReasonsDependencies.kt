/*
 * Groups the store factory, bootstrapper, reducer and executor that CancellationReasonsStore wires
 * into one MVIKotlin store.
 */
package app.cancellation

import com.arkivanov.mvikotlin.core.store.StoreFactory

class CancellationReasonsDependencies(
    val storeFactory: StoreFactory,
    val bootstrapper: CancellationReasonsBootstrapper,
    val reducer: CancellationReducer,
    val executor: CancellationReasonsExecutor,
)
