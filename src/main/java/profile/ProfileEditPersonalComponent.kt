/*
 * Holds the store factory, bootstrapper, reducer and executor that ProfileEditPersonalStore wires
 * together.
 */
package profile

import com.arkivanov.mvikotlin.core.store.StoreFactory

class ProfileEditPersonalComponent(
    val storeFactory: StoreFactory,
    val bootstrapper: ProfileEditBootstrapper,
    val reducer: ProfileEditReducer,
    val executor: ProfileEditPersonalExecutor
) {

    /**
     * Returns the same executor instance on every call.
     */
    fun getExecutorFactory(): ProfileEditPersonalExecutor = executor
}
