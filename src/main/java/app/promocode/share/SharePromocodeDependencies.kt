/*
 * Bundles the store factory with the bootstrapper, reducer and executor that SharePromocodeStore
 * passes to it.
 */
package app.promocode.share

import com.arkivanov.mvikotlin.core.store.StoreFactory

class SharePromocodeDependencies(
    val storeFactory: StoreFactory,
    val bootstrapper: SharePromocodeBootstrapper,
    val reducer: SharePromocodeReducer,
    val executor: SharePromocodeExecutor
)
