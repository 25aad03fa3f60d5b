/*
 * Groups the factory, executor and reducer that DeleteAccountCodeStore needs to build its store.
 */
package deleteaccount.code

import com.arkivanov.mvikotlin.core.store.StoreFactory

internal class StoreComponents(
    val storeFactory: StoreFactory,
    val executor: DeleteAccountCodeExecutor,
    val reducer: DeleteAccountReducer
)
