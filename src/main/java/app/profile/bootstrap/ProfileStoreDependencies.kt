/*
 * Bundles the factory, executor, reducer and bootstrapper that ProfileStore passes to
 * StoreFactory.create.
 */
package app.profile.bootstrap

import com.arkivanov.mvikotlin.core.store.StoreFactory

class ProfileStoreDependencies(
    val storeFactory: StoreFactory,
    val executor: ProfileExecutor,
    val reducer: ProfileReducer,
    val bootstrapper: ProfileBootstrapper,
)
