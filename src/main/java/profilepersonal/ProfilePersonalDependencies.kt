/*
 * Bundles the store factory and the bootstrapper, executor and reducer that ProfilePersonalStore
 * hands to that factory.
 */
package profilepersonal

import com.arkivanov.mvikotlin.core.store.StoreFactory

class ProfilePersonalDependencies(
    val storeFactory: StoreFactory,
    val bootstrapper: ProfilePersonalBootstrapper,
    val executor: ProfilePersonalExecutor,
    val reducer: ProfilePersonalReducer,
)
