/*
 * Adapts the cancellation store, built from its dependencies, into a view model typed by intents,
 * screen states and one-off signals, so fragments dispatch intents and observe state.
 */
package calnevik

import app.cancellation.CancellationIntent
import app.cancellation.CancellationReasonsDependencies
import app.cancellation.CancellationScreenState
import app.cancellation.CancellationSignal
import app.cancellation.CancellationReasonsStore as CancellationStore
import app.mvi.StoreViewModel

class CancellationReasonsStore(storeFactory: CancellationReasonsDependencies) :
    StoreViewModel<CancellationIntent, CancellationScreenState, CancellationSignal, Any>(
        CancellationStore(storeFactory)
    )
