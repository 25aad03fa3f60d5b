package deleteaccount2

import com.arkivanov.mvikotlin.core.store.StoreFactory

/**
 * Groups the four values the store reads when it is built, in the order the dependency graph
 * passes them.
 */
class StoreDependencies(
    val storeFactory: StoreFactory,
    val executor: DeleteAccountPhoneExecutor,
    val bootstrapper: DeleteAccountPhoneBootstrapper,
    val reducer: DeleteAccountPhoneReducer
)
