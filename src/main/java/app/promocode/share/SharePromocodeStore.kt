/*
 * Implements the whole Store interface by delegating to the store that the injected factory
 * creates, starting in Initial; executorFactory returns the same executor instance on every call.
 */
package app.promocode.share

import com.arkivanov.mvikotlin.core.store.Store

class SharePromocodeStore(dependencies: SharePromocodeDependencies)
    : Store<SharePromocodeIntent, SharePromocodeState, SharePromocodeEffect> by
dependencies.storeFactory.create(
    name = "SharePromocodeStoreFactory",
    initialState = SharePromocodeState.Initial,
    bootstrapper = dependencies.bootstrapper,
    reducer = dependencies.reducer,
    executorFactory = { dependencies.executor }
)
