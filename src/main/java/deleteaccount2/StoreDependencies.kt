package deleteaccount2

import com.arkivanov.mvikotlin.core.store.StoreFactory

/**
 * Groups the four values the store reads when it is built.
 */
class StoreDependencies(
    val storeFactory: StoreFactory,
    val executor: DeleteAccountPhoneExecutor,
    val reducer: DeleteAccountPhoneReducer,
    val bootstrapper: DeleteAccountPhoneBootstrapper
)
